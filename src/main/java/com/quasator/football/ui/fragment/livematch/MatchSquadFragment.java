/*
 * Shows a match's line-ups on a pitch widget for one team at a time, either as a formation with
 * the starting eleven or as each player's average position, along with lists of substitutions and
 * bench players. Data flows from onFirstUserVisible through getData and onRefresh to refresh. That
 * method queries the formation endpoint and hands the response to refreshListData. Three controls
 * (the team segment, the line-up/average segment and the vertical bar) share mSquadEntity,
 * mHomeAway and mSquadOrAverage, and each one routes to doSwitchTeams or doSwitchAverage for the
 * chosen side. Match identity is read from the CurrentMatchData singleton in initViewsAndEvents,
 * and refresh needs it there before any request is sent.
 */
package com.quasator.football.ui.fragment.livematch;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.PlayerInfoEntity;
import com.quasator.football.bean.match.MatchBackupEntity;
import com.quasator.football.bean.match.MatchStatus;
import com.quasator.football.bean.match.SquadEntity;
import com.quasator.football.bean.match.matchdata.MatchPossessionEntity;
import com.quasator.football.bean.player.FormationPlayerInfo;
import com.quasator.football.bean.squard.FormationPoint;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.interactor.MatchDetailApi;
import com.quasator.football.interactor.impl.MatchDetailRequest;
import com.quasator.football.responsebean.matchdetail.FormationResponse;
import com.quasator.football.ui.activity.player.PlayerStatInMatchActivity;
import com.quasator.football.ui.base.MatchBaseFragment;
import com.quasator.football.ui.widget.SquadLayout;
import com.quasator.football.ui.widget.VerticalBarView;
import com.quasator.football.ui.widget.segment.SegmentControl;
import com.quasator.football.utils.ListViewUtils;
import com.quasator.football.utils.StringUtils;
import com.github.obsessive.library.base.AppConstants;
import com.github.obsessive.library.adapter.MultiItemRowAdapter;
import com.github.obsessive.library.adapter.ViewHolder;
import com.github.obsessive.library.adapter.ViewHolderFactory;
import com.github.obsessive.library.adapter.ViewHolderListAdapter;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.params.matchdetail.QueryMatchDetailFormationParams;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Pull-to-refresh listener for its own PullRefreshLayout, so a pull gesture runs onRefresh, which
 * is also the path taken on first visibility.
 */
public class MatchSquadFragment extends MatchBaseFragment implements PullRefreshLayout.OnRefreshListener {

    @BindView(R.id.fragment_match_squad_swip_layout)
    PullRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.formation_home)
    SquadLayout mFormationLayout;
    @BindView(R.id.txt_average_desc)
    TextView mAverageDesc;
    @BindView(R.id.backup_players)
    ListView mBackupPlayerList;
    @BindView(R.id.backupon_list)
    ListView mBackupOnList;
    @BindView(R.id.verticalBarView)
    VerticalBarView verticalBarView;
    @BindView(R.id.txt_back_onoff)
    TextView mTextBackOnOff;
    @BindView(R.id.match_loading_target_view)
    NestedScrollView mScrollView;
    @BindView(R.id.segment_control)
    SegmentControl mSegmentControl;
    @BindView(R.id.segment_line2average)
    SegmentControl mSegmentLine2Average;
    /**
     * Latest formation response, null until the first successful query; every switch handler
     * checks it and shows a toast instead of drawing while it is null.
     */
    private FormationResponse mSquadEntity;

    /**
     * Adapter for the substitution rows (who came on, who went off and when); doSwitchTeams
     * replaces its data list in place.
     */
    private ViewHolderListAdapter<MatchBackupEntity> mListViewAdapter = null;
    private MultiItemRowAdapter mMultiItemRowListAdapter = null;

    /**
     * Adapter for the bench players, reusing the substitution row layout with the time, off-name,
     * icon and divider hidden.
     */
    private ViewHolderListAdapter<FormationPlayerInfo> mBackViewAdapter = null;
    private MultiItemRowAdapter mBackRowListAdapter = null;
    private int mHomeAway = 1; //1:home,2:away

    private int mSquadOrAverage = 1; //1:squad,2:Line-up average;
    /**
     * Request object for the formation query, created in initViewsAndEvents; refresh dereferences
     * it, so that setup must run first.
     */
    MatchDetailApi interactor;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_matchsquad;
    }

    @Override
    protected View getLoadingTargetView() {
        // The swipe layout is handed to the base class as the loading target, and
        // showLoading/showError drive its spinner.
        return mSwipeRefreshLayout;
    }

    @Override
    protected void initViewsAndEvents() {
        // Order matters here: the interactor and match data must exist before setupSwitchView and
        // before any refresh, since refresh reads mMatchEntity without a null check.
        interactor=new MatchDetailRequest();
        mMatchEntity = CurrentMatchData.getInstance().getMatchExEntity();
        mMatchStatus = CurrentMatchData.getInstance().getMatchStatus();
        initListView();
        // setupSwitchView returns early when mMatchStatus is null, in which case neither segment
        // control gets a click listener.
        setupSwitchView();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mFormationLayout.setImagePadding(10,10,10,10);

        // Vertical bar toggle: index 0 selects the line-up view and any other index the
        // average-position view, for whichever side mHomeAway currently names.
        verticalBarView.setOnitemClickListener(new VerticalBarView.OnitemClickListener() {
            @Override
            public void onItemClick(int index) {
                if (mSquadEntity == null) {
                    showToast("没有获取到信息");
                    return;
                }
                if (index == 0) {
                    // Each choice logs an analytics event through Umeng before redrawing.
                    logger.debug("==eventId==" + "MatchDetail_Formation_Lineup_Click");
                    MobclickAgent.onEvent(mContext, "MatchDetail_Formation_Lineup_Click");
                    // The mode is stored before drawing so later team switches and refreshes keep
                    // showing the same view.
                    mSquadOrAverage = 1;
                    if (mHomeAway == 1) {
                        doSwitchTeams(mHomeAway, mSquadEntity.getHome());
                    } else {
                        doSwitchTeams(mHomeAway, mSquadEntity.getAway());
                    }
                } else {
                    logger.debug("==eventId==" + "MatchDetail_Formation_Avg_Click");
                    MobclickAgent.onEvent(mContext, "MatchDetail_Formation_Avg_Click");
                    mSquadOrAverage = 2;
                    if (mHomeAway == 1) {
                        doSwitchAverage(mSquadEntity.getHome());

                    } else {
                        doSwitchAverage(mSquadEntity.getAway());
                    }
                }
            }
        });
    }

    /**
     * Cycles the pitch widget through formation IDs using the static index, bumping it first and
     * resetting at 22, so from the start value 1 the IDs shown run 2, 3, ... 22, then 2 again.
     */
    void testFormation() {
        index++;
        mFormationLayout.setFormationID(index);
        if (index == 22)
            index = 1;

        List<FormationPlayerInfo> fl = new ArrayList<>();
        int i = 0;
        // The pre-increment makes i run from 1 to 11, giving exactly eleven placeholder players
        // numbered 1 through 11.
        while (++i < 12) {
            FormationPlayerInfo info = new FormationPlayerInfo("1", 1, 1, 1, (long) 111, "球员" + i, Integer.valueOf(i));
            fl.add(info);
        }
        showToast("阵型" + index);
        mFormationLayout.setShirtColor(getResources().getColor(R.color.white));
        mFormationLayout.setPlayersInfo(fl);
    }

    private void initListView() {

        // Builds the substitution list; each row shows the incoming player's number and name, the
        // minute and the outgoing player's name.
        mListViewAdapter = new ViewHolderListAdapter<>(new ViewHolderFactory<MatchBackupEntity>() {
            @Override
            public ViewHolder<MatchBackupEntity> createViewHolder(int viewType) {
                return new ViewHolder<MatchBackupEntity>() {
                    TextView mPlayerOnNum;
                    TextView mPlayerName;
                    TextView mTime;
                    TextView mPlayerOffName;
                    ImageView mEventImage;

                    @Override
                    public View createView(LayoutInflater layoutInflater, int position) {
                        View renderView = layoutInflater.inflate(R.layout.list_item_match_backup, null);
                        mPlayerOnNum = (TextView) renderView.findViewById(R.id.txt_playeron_num);
                        mPlayerName = (TextView) renderView.findViewById(R.id.txt_playeron_name);
                        mTime = (TextView) renderView.findViewById(R.id.txt_playeron_time);
                        mPlayerOffName = (TextView) renderView.findViewById(R.id.txt_playeroff_name);
                        mEventImage = (ImageView) renderView.findViewById(R.id.ic_event);
                        return renderView;
                    }

                    @Override
                    public void showData(int position, MatchBackupEntity itemData) {
                        // Appending an empty string turns the numeric values into text; the minute
                        // gets an apostrophe, so 67 shows as 67'.
                        mPlayerOnNum.setText(itemData.getPlayerOnNum() + "");
                        mPlayerName.setText(itemData.getPlayerOnNameZh());
                        mTime.setText(itemData.getTime() + "'");
                        mPlayerOffName.setText(itemData.getPlayerOffNameZh());
                        // A name is clickable only when it is non-empty, and the listener is
                        // cleared otherwise, so the view never keeps a listener from an earlier
                        // binding.
                        if (!StringUtils.isEmpty(itemData.getPlayerOnNameZh())) {
                            mPlayerName.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Go2PlayerStatInMatch(itemData.getPlayerOnId(), itemData.getPlayerOnNameZh(), itemData.getPlayer_on_head());
                                }
                            });

                        } else {
                            mPlayerName.setOnClickListener(null);
                        }
                        if (!StringUtils.isEmpty(itemData.getPlayerOffNameZh())) {
                            mPlayerOffName.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Go2PlayerStatInMatch(itemData.getPlayerOffId(), itemData.getPlayerOffNameZh(), itemData.getPlayer_off_head());
                                }
                            });
                        } else {
                            mPlayerOffName.setOnClickListener(null);
                        }
                    }
                };
            }
        });
        // Both lists are wrapped in MultiItemRowAdapter with the same arguments, and the wrapper,
        // not the inner adapter, is set on the ListView.
        mMultiItemRowListAdapter = new MultiItemRowAdapter(mContext, mListViewAdapter, 1, 0);
        mBackupOnList.setAdapter(mMultiItemRowListAdapter);

        mBackViewAdapter = new ViewHolderListAdapter<>(new ViewHolderFactory<FormationPlayerInfo>() {
            @Override
            public ViewHolder<FormationPlayerInfo> createViewHolder(int viewType) {
                return new ViewHolder<FormationPlayerInfo>() {
                    TextView mPlayerOnNum;
                    TextView mPlayerName;
                    TextView mTime;
                    TextView mPlayerOffName;
                    ImageView mEventImage;

                    @Override
                    public View createView(LayoutInflater layoutInflater, int position) {
                        View renderView = layoutInflater.inflate(R.layout.list_item_match_backup, null);
                        mPlayerOnNum = (TextView) renderView.findViewById(R.id.txt_playeron_num);
                        mPlayerName = (TextView) renderView.findViewById(R.id.txt_playeron_name);
                        mTime = (TextView) renderView.findViewById(R.id.txt_playeron_time);
                        // Bench rows have no minute, outgoing player or event, so those views are
                        // hidden; INVISIBLE rather than GONE keeps the row layout the same as
                        // substitution rows.
                        mTime.setVisibility(View.INVISIBLE);
                        mPlayerOffName = (TextView) renderView.findViewById(R.id.txt_playeroff_name);
                        mPlayerOffName.setVisibility(View.INVISIBLE);
                        mEventImage = (ImageView) renderView.findViewById(R.id.ic_event);
                        mEventImage.setVisibility(View.INVISIBLE);
                        renderView.findViewById(R.id.ic_divided).setVisibility(View.INVISIBLE);
                        return renderView;
                    }

                    @Override
                    public void showData(int position, FormationPlayerInfo itemData) {
                        // Only the shirt number and Chinese name of each bench player are bound.
                        mPlayerOnNum.setText(itemData.number + "");
                        mPlayerName.setText(itemData.namezh);
                    }
                };
            }
        });
        mBackRowListAdapter = new MultiItemRowAdapter(mContext, mBackViewAdapter, 1, 0);
        mBackupPlayerList.setAdapter(mBackRowListAdapter);
    }

    @Override
    public void showLoading( String msg) {
        // The null checks cover calls that arrive when view binding has not happened or the views
        // are gone, such as late network callbacks.
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showError(String errorMsg) {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Entry point for the first load: with a network it goes straight to onRefresh, and without
     * one it shows the base class's network-error view. That view's click handler calls restore
     * before onRefresh so the error view is cleared before retrying.
     */
    private void getData() {
        if (NetUtils.isNetworkAvailable(mContext)) {
            onRefresh();
        } else {
            toggleNetworkError(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    restore();
                    onRefresh();
                }
            });
        }
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        // Other screens turn pull-to-refresh on or off through the event bus, which
        // isBindEventBusHere enables; any other event code is ignored.
        switch (eventCenter.getEventCode()) {
            case Constants.EVENT_MATCH_CAN_REFRESH:
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setEnabled(true);
                }
                break;
            case Constants.EVENT_MATCH_CANNT_REFRESH:
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setEnabled(false);
                }
                break;
            default:
        }
    }

    @Override
    protected void onFirstUserVisible() {

        // Data is loaded lazily the first time the page becomes visible to the user, not when the
        // view is created.
        getData();
    }

    @Override
    public void onRefresh() {
        // The query runs after a 200 ms delay posted on the swipe layout, and only while that
        // layout is bound. With no network a toast is shown and the spinner is stopped, so a pull
        // gesture doesn't leave it spinning.
        if (NetUtils.isNetworkAvailable(mContext)) {
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refresh();
                    }
                }, 200);
            }
        } else {
            showToast(getString(R.string.network_error));
            if (mSwipeRefreshLayout!=null)
                mSwipeRefreshLayout.setRefreshing(false);

        }
    }

    @Override
    protected void onUserInvisible() {
        //用户不可见
    }

    @Override
    protected void onUserVisible() {
        // Match entity and status are re-read from the singleton each time the page becomes
        // visible again, so later refreshes use the current match.
        mMatchEntity = CurrentMatchData.getInstance().getMatchExEntity();
        mMatchStatus = CurrentMatchData.getInstance().getMatchStatus();

    }

    /**
     * Static, so the formation counter used by testFormation is shared by all instances of this
     * fragment and survives re-creation.
     */
    static int index = 1;

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * 设置阵型切换的效果
     *
     * @param teamEntity , 根据类型判断处理
     */
    private void doSwitchTeams(int homeAway, SquadEntity teamEntity) {
        // Previous player views are cleared and the average-position note hidden before
        // validation, so an early return leaves an empty pitch rather than the other team's
        // players.
        if (mFormationLayout != null)
            mFormationLayout.setPlayerViewListGone();
        if (mAverageDesc != null) {
            mAverageDesc.setVisibility(View.GONE);
        }

        // A team with fewer than eleven players, or none, cannot fill a formation and is skipped;
        // mHomeAway is then left as the caller set it.
        if (teamEntity == null || teamEntity.getPlayers() == null || teamEntity.getPlayers().size() < 11) {
            //无阵容信息
            return;
        }

        mFormationLayout.setShirtColor(getResources().getColor(R.color.white));
        //设置阵型号
        List<FormationPlayerInfo> playerInfoEntities = teamEntity.getPlayers().subList(0, 11);
        int shirtColor = 0;
        // The kit colour is a hex string; a string containing "null" is treated as missing and
        // leaves shirtColor at 0. "#1A2B3C" becomes "1A2B3C" and parses to 0x1A2B3C.
        if (teamEntity.getTeamColorKit() != null && !teamEntity.getTeamColorKit().contains("null")) {
            String colorValue = teamEntity.getTeamColorKit().replace("#", "");
            shirtColor = Integer.parseInt(colorValue, 16);
        }
        mFormationLayout.setFormationID(teamEntity.getSquadID());
        // Subtracting 0x1000000 from a 24-bit value wraps in int arithmetic to add an opaque alpha
        // byte: 0x1A2B3C becomes 0xFF1A2B3C, and the default 0 becomes 0xFF000000, opaque black.
        // This replaces the white colour set just above.
        mFormationLayout.setShirtColor(shirtColor - 0x1000000);

        mHomeAway = homeAway;
        if (mHomeAway == 1) {
            // The shirt image uses the team icon of the side chosen by mHomeAway, 1 for home and 2
            // for away.
            mFormationLayout.setShirtUrl(mMatchEntity.getHomeTeamIcon());
        } else {
            mFormationLayout.setShirtUrl(mMatchEntity.getAwayTeamIcon());
        }

        //设置球员的序列号 playerInfoEntities的大小：0-11
        mFormationLayout.setPlayersInfo(playerInfoEntities);
        // The substitution list is shown only when the team has at least one substitution;
        // otherwise it is collapsed with GONE.
        if (mListViewAdapter != null && teamEntity.getPlayerOffOn() != null && teamEntity.getPlayerOffOn().size() > 0) {
            mListViewAdapter.getDataList().clear();
            mListViewAdapter.getDataList().addAll(teamEntity.getPlayerOffOn());
            if (mBackupOnList != null) {
                mBackupOnList.setVisibility(View.VISIBLE);
                // The list is resized through ListViewUtils after its data list is replaced and
                // before the adapter is notified.
                ListViewUtils.setListViewHeightBasedOnChildren(mBackupOnList);
                mListViewAdapter.notifyDataSetChanged();
            }
        } else {
            mBackupOnList.setVisibility(View.GONE);
        }
        if (mBackViewAdapter != null) {
            // If the team has no bench list, the bench adapter keeps whatever data it held before.
            if (teamEntity.getBackup() != null) {
                mBackViewAdapter.getDataList().clear();
                mBackViewAdapter.getDataList().addAll(teamEntity.getBackup());
                if (mBackupPlayerList != null) {
                    ListViewUtils.setListViewHeightBasedOnChildren(mBackupPlayerList);
                    mBackViewAdapter.notifyDataSetChanged();
                }
            }
        }
        if (mScrollView != null) {
            // Scrolls back to the top so the pitch is visible after switching teams.
            mScrollView.scrollTo(0, 0);
        }

    }

    /**
     * 根据team entity的position展示显示到界面
     *
     * @param teamEntity
     */
    private void doSwitchAverage(SquadEntity teamEntity) {
        if (mFormationLayout != null)
            mFormationLayout.setPlayerViewListGone();
        // With no position data the explanatory note is shown instead of players; these two
        // mAverageDesc calls assume the view is bound.
        if (teamEntity == null || teamEntity.getPositions() == null || teamEntity.getPositions().size() == 0) {
            //没有数据信息
            mAverageDesc.setVisibility(View.VISIBLE);
            return;
        }
        mAverageDesc.setVisibility(View.GONE);
        List<MatchPossessionEntity> positions = teamEntity.getPositions();
        List<FormationPlayerInfo> playerInfoEntities = new ArrayList<>();
        List<FormationPoint> points = new ArrayList<>();
        // Each position entry yields one player and one point at the same list index, so the pitch
        // widget can pair players with coordinates by order.
        for (MatchPossessionEntity entity : positions) {
            int teamId = 0;
            if (mHomeAway == 1) {
                // The team ID is parsed from the match entity's string ID for each entry; it is
                // the same value on every pass of the loop.
                teamId = Integer.parseInt(mMatchEntity.getHomeTeamId());
            } else {
                teamId = Integer.parseInt(mMatchEntity.getAwayTeamId());
            }
            FormationPlayerInfo playerInfo = new FormationPlayerInfo(mMatchEntity.getGameId(), mMatchEntity.getCompetition_id(), mMatchEntity.getSeason_id(), teamId, entity.getPlayer_id(), entity.getPlayer_name_zh(), entity.getJersey_number());
            // The name is assigned again after construction, setting namezh directly alongside the
            // constructor argument.
            playerInfo.namezh = entity.getPlayer_name_zh();
            playerInfoEntities.add(playerInfo);
            FormationPoint point = new FormationPoint();
            point.setX(entity.getX());
            point.setY(entity.getY());
            points.add(point);
        }
        String colorStr = null;
        // The jersey colour is read from the first position entry and applied to all players; the
        // early return above ensures the list is not empty here.
        if (positions.size() > 0) {
            colorStr = positions.get(0).getJersey_color();
        }
        if (mHomeAway == 1) {
            mFormationLayout.setShirtUrl(mMatchEntity.getHomeTeamIcon());
        } else {
            mFormationLayout.setShirtUrl(mMatchEntity.getAwayTeamIcon());
        }
        // Defaults to white, so after the alpha step below a missing colour gives 0xFFFFFFFF,
        // opaque white, unlike doSwitchTeams, which defaults to black.
        int shirtColor = 0XffffFF;
        if (colorStr != null && !colorStr.contains("null")) {
            String colorValue = colorStr.replace("#", "");
            shirtColor = Integer.parseInt(colorValue, 16);
        }

        // Coordinates are set before player info, so the players are laid out at average positions
        // instead of a formation ID.
        mFormationLayout.setFormationPosition(points);
        //减去0x1000000，即为色值加上不透明的alpha通道
        mFormationLayout.setShirtColor(shirtColor - 0x1000000);
        mFormationLayout.setPlayersInfo(playerInfoEntities);

    }

    /**
     * Wires both segment controls; the first picks home (index 0) or away, and the second picks
     * line-up (index 0) or average. Each handler updates the shared state and then redraws with
     * the other saved choice.
     */
    private void setupSwitchView() {
        if (mMatchStatus == null) {
            return;
        }
        // The team segment labels come from the match status's Chinese home and away team names.
        mSegmentControl.setText(mMatchStatus.getHome_team_name_zh(), mMatchStatus.getAway_team_name_zh());
        mSegmentControl.setOnSegmentControlClickListener(new SegmentControl.OnSegmentControlClickListener() {
            @Override
            public void onSegmentControlClick(int index) {
                if (index == 0) {
                    //home
                    if (mSquadEntity != null) {
                        // mHomeAway is set before drawing, so doSwitchAverage, which reads it for
                        // the team ID and icon, uses the newly chosen side.
                        mHomeAway = 1;
                        if (mSquadOrAverage == 1) { //阵容
                            doSwitchTeams(mHomeAway, mSquadEntity.getHome());
                        } else {
                            doSwitchAverage(mSquadEntity.getHome());
                        }
                    } else {
                        showToast("没有获取到主队阵容信息");
                    }
                } else {
                    if (mSquadEntity != null) {
                        mHomeAway = 2;
                        if (mSquadOrAverage == 1) {
                            doSwitchTeams(2, mSquadEntity.getAway());
                        } else {
                            doSwitchAverage(mSquadEntity.getAway());
                        }
                    } else {
                        showToast("没有获取到客队阵容信息");
                    }
                }
            }
        });
        // This control mirrors the vertical bar's toggle but logs no analytics event.
        mSegmentLine2Average.setOnSegmentControlClickListener(new SegmentControl.OnSegmentControlClickListener() {
            @Override
            public void onSegmentControlClick(int index) {
                if (mSquadEntity == null) {
                    showToast("没有获取到信息");
                    return;
                }
                if (index == 0) {
                    mSquadOrAverage = 1;
                    if (mHomeAway == 1) {
                        doSwitchTeams(mHomeAway, mSquadEntity.getHome());
                    } else {
                        doSwitchTeams(mHomeAway, mSquadEntity.getAway());
                    }
                } else {
                    mSquadOrAverage = 2;
                    if (mHomeAway == 1) {
                        doSwitchAverage(mSquadEntity.getHome());
                    } else {
                        doSwitchAverage(mSquadEntity.getAway());
                    }
                }
            }
        });
    }

    /**
     * Callback target for a successful query. It refreshes cached match data and labels, then
     * stops the spinner before the null check so it stops even when the response is empty.
     */
    public void refreshListData(FormationResponse squadEntity) {
        mMatchEntity = CurrentMatchData.getInstance().getMatchExEntity();
        mMatchStatus = CurrentMatchData.getInstance().getMatchStatus();
        if (mSegmentControl != null && mMatchStatus != null)
            mSegmentControl.setText(mMatchStatus.getHome_team_name_zh(), mMatchStatus.getAway_team_name_zh());
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
        if (squadEntity == null) {
            //没有数据信息
            return;
        }
        // The response is stored only when non-null, so a failed or empty fetch keeps the last
        // good data for the switch controls.
        this.mSquadEntity = squadEntity;
        // Redraws whichever team and mode the user last chose, keeping their selection across
        // refreshes; a missing side produces a toast.
        if (mHomeAway == 1) {
            if (squadEntity.getHome() != null) {
                if (mSquadOrAverage == 1) {
                    doSwitchTeams(mHomeAway, squadEntity.getHome());
                } else {
                    doSwitchAverage(squadEntity.getHome());
                }
            } else {
                showToast("未获取到阵型信息");
            }
        } else {
            if (squadEntity.getAway() != null) {
                if (mSquadOrAverage == 1) {
                    doSwitchTeams(mHomeAway, squadEntity.getAway());
                } else {
                    doSwitchAverage(squadEntity.getAway());
                }
            } else {
                showToast("未获取到阵型信息");
            }
        }

    }

    /**
     * 查看球员的临场比赛统计数据，即个人赛事数据表
     */
    public void Go2PlayerStatInMatch(int playerId, String nameZh, String playerIcon) {
        Intent intent = new Intent(mContext, PlayerStatInMatchActivity.class);
        PlayerInfoEntity player = new PlayerInfoEntity();
        player.setPlayerId(playerId + "");
        player.setPlayerIcon(playerIcon);
        player.setPlayerNameZh(nameZh);
        // The Chinese name also fills the plain name field, since only one name is available here.
        player.setPlayerName(nameZh);
        CurrentMatchData.getInstance().setMatchPlayer(player);
        mContext.startActivity(intent);
    }


    /**
     * Builds the formation query from the cached match entity, with numeric IDs turned into
     * strings by concatenation, and sends it under the refresh event code.
     */
    private void refresh() {
        QueryMatchDetailFormationParams params=new QueryMatchDetailFormationParams();
        params.setGameId("" + mMatchEntity.getGameId());
        params.setCompetitionId("" + mMatchEntity.getCompetition_id());
        params.setSeasonId("" + mMatchEntity.getSeason_id());
        params.setHomeId(mMatchEntity.getHomeTeamId());
        params.setAwayId(mMatchEntity.getAwayTeamId());
        interactor.queryMatchFormation(AppConstants.TAG_LOG, Constants.EVENT_REFRESH_DATA,params, new SuccessCallback<FormationResponse>() {
            @Override
            public void OnSuccess(int reqCode, FormationResponse response) {
                // On success the loading state is cleared before the data is drawn; on failure
                // showError only stops the spinner and leaves the current data in place.
                hideLoading();
                refreshListData(response);
            }
        }, new FailureCallback() {
            @Override
            public void OnFailed(int reqCode, int errorCode, String failInfo) {
                showError(failInfo);
            }
        });
    }
}
