/*
 * Lets the user pick one team or player to compare and hands the pick back to the calling activity
 * as a result. Three lists drill down: competitions, then the teams of the tapped competition,
 * then the players of the tapped team, with the team itself as an extra first row unless
 * AttentionType is 2. Competitions come from the Paper book "Competition" under key
 * "CompetitionInfo" when a non-expired copy exists; otherwise CompetitionPresenter is asked for
 * them. The TeamCompetitionView callbacks refreshCompetition, refreshTeamList and
 * refreshPlayerList fill the lists. Fetched team and player lists are attached to the cached
 * objects and the whole tree is written back under the same key, so later visits can skip the
 * request. Each list's selected row index lives in a field that its view holder reads to highlight
 * that row.
 */
package com.quasator.football.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.PlayerInfoEntity;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.TeamBaseInfoEntity;
import com.quasator.football.bean.TeamSimpleInfoEntity;
import com.quasator.football.constant.LeaguesConstant;
import com.quasator.football.presenter.impl.CompetitionPresenter;
import com.quasator.football.ui.base.BaseActivity;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.utils.ListViewUtils;
import com.quasator.football.utils.Logger2;
import com.quasator.football.utils.PositionUtil;
import com.quasator.football.view.TeamCompetitionView;
import com.bumptech.glide.Glide;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.adapter.MultiItemRowAdapter;
import com.github.obsessive.library.adapter.ViewHolder;
import com.github.obsessive.library.adapter.ViewHolderFactory;
import com.github.obsessive.library.adapter.ViewHolderListAdapter;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

public class ChooseCompareActivity
        extends BaseActivity
        implements TeamCompetitionView {

    private Logger2 logger = Logger2.getLogger(ChooseCompareActivity.class);

    /**
     * Container returned by getLoadingTargetView, so the base class draws its loading and
     * network-error states over these lists.
     */
    @BindView(R.id.ll_list)
    public LinearLayout mLoadingLayout;

    @BindView(R.id.OneList)
    public ListView mOneList;

    @BindView(R.id.mainList)
    public ListView mMainList;

    @BindView(R.id.subList)
    public ListView mSubList;

    /**
     * One adapter pair per list: the ViewHolderListAdapter owns the data list and row binding, and
     * the MultiItemRowAdapter wrapping it is what the ListView actually receives.
     */
    private MultiItemRowAdapter                    mOneMultiItemRowListAdapter = null;
    private ViewHolderListAdapter<LeaguesBaseInfoEntity> mOneListViewAdapter         = null;
    private MultiItemRowAdapter                    mMainMultiItemRowListAdapter = null;
    private ViewHolderListAdapter<TeamBaseInfoEntity> mMainListViewAdapter = null;
    private MultiItemRowAdapter                    mSubMultiItemRowListAdapter = null;
    private ViewHolderListAdapter<PlayerInfoEntity>      mSubListViewAdapter         = null;

    /**
     * Created near the end of initViewsAndEvents, after all adapters exist, so any callback it
     * triggers finds them ready.
     */
    private CompetitionPresenter   mTeamListPresenter = null;
    /**
     * Whole competition tree as cached in Paper; refreshTeamList and refreshPlayerList mutate it
     * in place and persist it again.
     */
    private ResponseListEntity<LeaguesBaseInfoEntity> mLeaugesList;

    /**
     * Selected row indexes for the three lists; -1 means no row is highlighted until the first
     * tap.
     */
    private int      mComPosition         = -1;
    private int      mTeamPosition         = -1;
    private int      mPlayerPosition         = -1;
    /**
     * Id of the last tapped team, used by refreshPlayerList to find which cached team the incoming
     * players belong to.
     */
    private String   mTeamId;

    @Override
    protected int getLoadingCustomLayout() {
        return R.layout.loading_transparent;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return true;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_choose_compare;
    }

    /**
     * Each value falls back to 0 when the caller did not supply it; CompareLeftRight is echoed
     * back unchanged in the result intent.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {
        mCompareType = extras.getInt("CompareType", 0);
        mCompareRightOrLeft = extras.getInt("CompareLeftRight", 0);
        mAttentionType = extras.getInt("AttentionType", 0);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected View getLoadingTargetView() {
        return mLoadingLayout;
    }

    /**
     * Filled from the launching intent in getBundleExtras; mAttentionType decides whether the
     * player list gets a leading team row.
     */
    private int      mCompareType          = 0;
    private int      mCompareRightOrLeft   = 0;
    private int      mAttentionType        = 0;
    private int      nShowType             = 1;
    /**
     * Builds the toolbar, the three adapters and their click handlers, then starts loading
     * competitions from cache, network or a retry screen.
     */
    @Override
    protected void initViewsAndEvents() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setTitle("");

        // Competition rows: logo, English and Chinese names, with the row whose index equals
        // mComPosition given the highlight background.
        mOneListViewAdapter = new ViewHolderListAdapter<>(new ViewHolderFactory<LeaguesBaseInfoEntity>() {
            @Override
            public ViewHolder<LeaguesBaseInfoEntity> createViewHolder(int position) {
                return new ViewHolder<LeaguesBaseInfoEntity>() {
                    ImageView mIcon;
                    TextView  mName;
                    TextView  mNameZh;

                    @Override
                    public View createView(LayoutInflater layoutInflater, int position) {
                        View view = layoutInflater.inflate(R.layout.list_item_competition, null);
                        mIcon = (ImageView) view.findViewById(R.id.team_icon);
                        mName = (TextView) view.findViewById(R.id.team_name);
                        mNameZh = (TextView) view.findViewById(R.id.team_name_zh);
                        return view;
                    }

                    @Override
                    public void showData(int position, LeaguesBaseInfoEntity data) {
                        ImageLoader.loadLogo(mContext, data.getCompetition_logo(), mIcon);
                        mName.setText(data.getCompetition_name_en());
                        mNameZh.setText(data.getCompetition_name_zh());
                        // Both branches set white text, so only the background colour marks the
                        // selected competition.
                        if(position!=getComPosition()) {
                            mCurrentView.setBackgroundColor(mContext.getResources().getColor(R.color.main_bk_color));
                            mName.setTextColor(mContext.getResources().getColor(R.color.white));
                            mNameZh.setTextColor(mContext.getResources().getColor(R.color.white));
                        }else {
                            mCurrentView.setBackgroundColor(mContext.getResources().getColor(R.color.compare_image_border));
                            mName.setTextColor(mContext.getResources().getColor(R.color.white));
                            mNameZh.setTextColor(mContext.getResources().getColor(R.color.white));
                        }
                    }
                };
            }
        });

        // Team rows, loaded with Glide and a default team placeholder; highlighting follows
        // mTeamPosition the same way.
        mMainListViewAdapter = new ViewHolderListAdapter<>(new ViewHolderFactory<TeamBaseInfoEntity>() {
            @Override
            public ViewHolder<TeamBaseInfoEntity> createViewHolder(int position) {
                return new ViewHolder<TeamBaseInfoEntity>() {
                    ImageView mIcon;
                    TextView  mName;
                    TextView  mNameZh;

                    @Override
                    public View createView(LayoutInflater layoutInflater, int position) {
                        View view = layoutInflater.inflate(R.layout.list_item_team, null);
                        mIcon = (ImageView) view.findViewById(R.id.team_icon);
                        mName = (TextView) view.findViewById(R.id.team_name);
                        mNameZh = (TextView) view.findViewById(R.id.team_name_zh);
                        return view;
                    }

                    @Override
                    public void showData(int position, TeamBaseInfoEntity data) {
                        Glide.with(mContext).load(data.getLogo()).fitCenter().placeholder(R.drawable.ic_default_team).into(mIcon);
                        mName.setText(data.getName());
                        mNameZh.setText(data.getName_zh());
                        if(position!=getTeamPosition()) {
                            mName.setTextColor(mContext.getResources().getColor(R.color.white));
                            mNameZh.setTextColor(mContext.getResources().getColor(R.color.white));
                            mNameZh.setText(data.getName_zh());
                            mCurrentView.setBackgroundColor(mContext.getResources().getColor(R.color.main_bk_color));
                        }else {
                            mName.setTextColor(mContext.getResources().getColor(R.color.white));
                            mNameZh.setTextColor(mContext.getResources().getColor(R.color.white));
                            mCurrentView.setBackgroundColor(mContext.getResources().getColor(R.color.compare_image_border));
                        }

                    }
                };
            }
        });

        // Player rows; the anonymous subclass overrides isEnabled so the synthetic team row stays
        // tappable.
        mSubListViewAdapter = new ViewHolderListAdapter<PlayerInfoEntity>(new ViewHolderFactory<PlayerInfoEntity>() {
            @Override
            public ViewHolder<PlayerInfoEntity> createViewHolder(int position) {
                return new ViewHolder<PlayerInfoEntity>() {
                    ImageView mIcon;
                    TextView  mName;
                    TextView  mNameZh;

                    @Override
                    public View createView(LayoutInflater layoutInflater, int type) {
                        View     view;
                        // the first row holds the team unless only players are chosen
                        if (position == 0 && mAttentionType != 2) {
                            view = layoutInflater.inflate(R.layout.list_item_team, null);
                            mIcon = (ImageView) view.findViewById(R.id.team_icon);
                            mName = (TextView) view.findViewById(R.id.team_name);
                            mName.setTextColor(mContext.getResources().getColor(R.color.third_gray));
                            mNameZh = (TextView) view.findViewById(R.id.team_name_zh);
                            mNameZh.setTextColor(mContext.getResources().getColor(R.color.third_gray));
                        } else {
                            view = layoutInflater.inflate(R.layout.list_item_player_for_choose, null);
                            mName = (TextView) view.findViewById(R.id.player_postion);
                            mNameZh = (TextView) view.findViewById(R.id.player_name);
                        }

                        return view;
                    }

                    @Override
                    public void showData(int position, PlayerInfoEntity data) {
                        // mIcon is only bound for the team layout, so a non-null icon marks the
                        // team row; player rows show the position name in mName instead.
                        if (mIcon != null) {
                            Glide.with(mContext).load(data.getPlayerIcon()).fitCenter().placeholder(R.drawable.ic_logo_loading).into(mIcon);
                            mName.setText(data.getPlayerName());
                        } else {
                            // The raw position string is mapped to a display name by PositionUtil,
                            // while the player's name goes in the Chinese-name field below.
                            mName.setText(PositionUtil.getPositionName(data.getPosition()));
                        }
                        mNameZh.setText(data.getPlayerNameZh());
                        // Same highlight rule as the other lists, driven by mPlayerPosition.
                        if(position!=getPlayerPosition()) {
                            mCurrentView.setBackgroundColor(mContext.getResources().getColor(R.color.main_bk_color));
                            mName.setTextColor(mContext.getResources().getColor(R.color.white));
                            mNameZh.setTextColor(mContext.getResources().getColor(R.color.white));
                        }else {
                            mCurrentView.setBackgroundColor(mContext.getResources().getColor(R.color.compare_image_border));
                            mName.setTextColor(mContext.getResources().getColor(R.color.white));
                            mNameZh.setTextColor(mContext.getResources().getColor(R.color.white));
                        }
                    }
                };
            }
        }) {
            // Returning true for every index makes each row, including the first, clickable.
            @Override
            public boolean isEnabled(int position) {
                //解除第一行不可点击
                return true;
            }
        };
        // ChoiceMode is single, but the visual selection comes from the stored index and the view
        // holders, not from the ListView's checked state.
        mOneMultiItemRowListAdapter = new MultiItemRowAdapter(mContext, mOneListViewAdapter, 1, 0);
        mOneList.setAdapter(mOneMultiItemRowListAdapter);
        mOneList.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        mOneList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The index is stored before invalidating so the rebind highlights the tapped row.
                setComPosition(position);
                mOneListViewAdapter.notifyDataSetInvalidated();
                // Positions beyond the data list are ignored, so a tap there only moves the
                // highlight.
                if (position < mOneListViewAdapter.getDataList().size()) {
                    mTeamListPresenter.onLeagueInfoLoaded(position, mOneListViewAdapter.getDataList().get(position));
                }
            }
        });
        // Forced view creation is enabled on each of the three adapters right after its ListView
        // is set up.
        mOneListViewAdapter.forceCreateView(true);

        mMainMultiItemRowListAdapter = new MultiItemRowAdapter(mContext, mMainListViewAdapter, 1, 0);
        mMainList.setAdapter(mMainMultiItemRowListAdapter);
        mMainList.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        mMainList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A team tap goes straight to navigateToTeamDetail, which either reuses the cached
                // player list or requests one.
                setTeamPosition(position);
                mMainListViewAdapter.notifyDataSetInvalidated();
                if (position < mMainListViewAdapter.getDataList().size()) {
                    navigateToTeamDetail(position, mMainListViewAdapter.getDataList().get(position));
                }
            }
        });
        mMainListViewAdapter.forceCreateView(true);

        mSubMultiItemRowListAdapter = new MultiItemRowAdapter(mContext, mSubListViewAdapter, 1, 0);
        mSubList.setAdapter(mSubMultiItemRowListAdapter);
        mSubList.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        mSubListViewAdapter.forceCreateView(true);
        mSubList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a player (or the team row) ends the activity with the choice.
                setPlayerPosition(position);
                mSubListViewAdapter.notifyDataSetInvalidated();
                if (position < mSubListViewAdapter.getDataList().size()) {
                    PlayerInfoEntity entity = mSubListViewAdapter.getDataList().get(position);
                    Intent           intent = new Intent();
                    // Returned so the caller knows which side of its comparison the pick fills.
                    intent.putExtra("CompareLeftRight", mCompareRightOrLeft);
                    Bundle bundle = new Bundle();
                    //playerId teamId 都在playerId字段
                    if (position == 0) {
                        // Row 0 is the synthetic team entry built by refreshPlayerList, whose
                        // player fields hold the team's id, logo and names; they are copied back
                        // into a TeamSimpleInfoEntity.
                        if (mAttentionType != 2) {
                            TeamSimpleInfoEntity teamSimpleInfoEntity = new TeamSimpleInfoEntity();
                            teamSimpleInfoEntity.setTeamId(entity.getPlayerId());
                            teamSimpleInfoEntity.setTeamLogo(entity.getPlayerIcon());
                            teamSimpleInfoEntity.setTeamNameZh(entity.getPlayerNameZh());
                            teamSimpleInfoEntity.setCompetition_id(entity.getCompetition_id());
                            teamSimpleInfoEntity.setSeason_id(entity.getSeason_id());
                            teamSimpleInfoEntity.setTeamName(entity.getPlayerName());
                            // CompareType values sent back: 1 for a team, 3 for a goalkeeper, 2
                            // for any other player.
                            intent.putExtra("CompareType", 1);
                            bundle.putParcelable("TeamInfo", teamSimpleInfoEntity);
                            intent.putExtra("TeamInfo", bundle);
                        } else {
                            // With AttentionType 2 no team row is prepended, so row 0 is a real
                            // player and is handled exactly like later rows.
                            if (entity.getPosition().compareToIgnoreCase("Goalkeeper") == 0) {
                                intent.putExtra("CompareType", 3);
                            } else {
                                intent.putExtra("CompareType", 2);
                            }
                            // The entity is wrapped in a Bundle that is itself stored under the
                            // same key, so the receiver must unwrap twice.
                            bundle.putParcelable("PlayerInfo", entity);
                            intent.putExtra("PlayerInfo", bundle);
                        }
                    } else {
                        if (entity.getPosition().compareToIgnoreCase("Goalkeeper") == 0) {
                            intent.putExtra("CompareType", 3);
                        } else {
                            intent.putExtra("CompareType", 2);
                        }
                        bundle.putParcelable("PlayerInfo", entity);
                        intent.putExtra("PlayerInfo", bundle);
                    }
                    // Only this path sets RESULT_OK; leaving through the home button calls finish
                    // without setting a result, so the caller gets the default canceled result.
                    ChooseCompareActivity.this.setResult(RESULT_OK, intent);
                    ChooseCompareActivity.this.finish();
                }
            }
        });

        mTeamListPresenter = new CompetitionPresenter(mContext, this);
        //请求数据
        if (Paper.book("Competition").exist("CompetitionInfo")) {
            mMainList.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mLeaugesList = Paper.book("Competition").read("CompetitionInfo");
                    if (mLeaugesList != null && !mLeaugesList.isExpired()) {
                        // Cached data goes through recoveryCompetition, which shows only
                        // F24-sourced competitions.
                        recoveryCompetition(mLeaugesList);
                    } else {
                        nShowType = 1;
                        mTeamListPresenter.onLeagueFlagChanged(TAG_LOG, Constants.EVENT_GET_COMPETITION, false);
                    }
                }
            }, 200);
        } else {
            // With no cache and no connection, the error view's click handler retries the same
            // request.
            if (NetUtils.isNetworkAvailable(mContext)) {
                mMainList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mTeamListPresenter.onLeagueFlagChanged(TAG_LOG, Constants.EVENT_GET_COMPETITION, false);
                    }
                }, 200);
            } else {
                toggleNetworkError(true, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mTeamListPresenter.onLeagueFlagChanged(TAG_LOG, Constants.EVENT_GET_COMPETITION, false);
                    }
                });
            }

        }

    }

    @Override
    public void navigateToCompetitionDetail(int position, LeaguesBaseInfoEntity data) {
        setComPosition(position);
        if (data.getTeamList() == null) {
            nShowType = 2;
            // The league's competition and season ids scope the team request; the answer is
            // expected through refreshTeamList.
            mTeamListPresenter.onLeaguePageLoaded(TAG_LOG, Constants.EVENT_GET_TEAMLIST, data.getCompetition_id(), data.getSeason_id(), true);
        } else {
            refreshTeamList(data.getTeamList());
        }
    }

    @Override
    public void navigateToTeamDetail(int position, TeamBaseInfoEntity data) {
        setTeamPosition(position);
        mTeamId = data.getId();
        if (data.getPlayList() == null) {
            nShowType = 3;
            // The team id string is parsed as an int here, so a non-numeric id throws
            // NumberFormatException.
            mTeamListPresenter.onLeagueListLoaded(TAG_LOG, Constants.EVENT_GET_PLAYERLIST
                    , Integer.parseInt(data.getId())
                    , data.getCompetition_id()
                    , data.getSeason_id()
                    , true);
        } else {
            refreshPlayerList(data.getPlayList());
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_choose_compare, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void refreshPlayerList(List<PlayerInfoEntity> dataList) {
        if (dataList != null && !dataList.isEmpty()) {
            TeamBaseInfoEntity teamItem = null;
            // Every league's teams are scanned, and each team whose id equals mTeamId ignoring
            // case gets the list; the last match becomes teamItem.
            for (LeaguesBaseInfoEntity entity : mLeaugesList.getList()) {
                if (entity.getTeamList() != null) {
                    for (TeamBaseInfoEntity teamEntity : entity.getTeamList()) {
                        if (teamEntity != null) {

                            if (teamEntity.getId().compareToIgnoreCase(mTeamId) == 0) {
                                teamEntity.setPlayList(dataList);
                                teamItem = teamEntity;
                            }
                        }
                    }
                }
            }
            // Persisting here lets navigateToTeamDetail find the players on the next visit without
            // a request.
            Paper.book("Competition").write("CompetitionInfo", mLeaugesList);
            mSubListViewAdapter.getDataList().clear();
            // put the team in front of its players
            if (teamItem != null && mAttentionType != 2) {
                // The team is disguised as a PlayerInfoEntity so one adapter can show it; the
                // player click handler reverses this mapping for row 0.
                PlayerInfoEntity playerInfoEntity = new PlayerInfoEntity();
                playerInfoEntity.setCompetition_id(teamItem.getCompetition_id());
                playerInfoEntity.setSeason_id(teamItem.getSeason_id());
                playerInfoEntity.setPlayerId(teamItem.getId());
                playerInfoEntity.setPlayerNameZh(teamItem.getName_zh());
                playerInfoEntity.setPlayerIcon(teamItem.getLogo());
                playerInfoEntity.setPlayerName(teamItem.getName());
                mSubListViewAdapter.getDataList().add(0, playerInfoEntity);
            }
            // Example: 25 players with AttentionType 0 and a matched team give 26 rows, with the
            // team at index 0.
            mSubListViewAdapter.getDataList().addAll(dataList);
            mSubListViewAdapter.notifyDataSetChanged();
            if (mSubList != null) {
                mSubList.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void refreshTeamList(List<TeamBaseInfoEntity> data) {
        if (data != null && !data.isEmpty() && mMainListViewAdapter != null) {
            // The competition id is read from the first team only, so every league with that id
            // receives the whole list; for example a first team with id 8 fills every league whose
            // id is 8.
            int competitionId = data.get(0).getCompetition_id();
            for (LeaguesBaseInfoEntity entity : mLeaugesList.getList()) {
                if (entity.getCompetition_id() == competitionId) {
                    entity.setTeamList(data);
                }
            }

            Paper.book("Competition").write("CompetitionInfo", mLeaugesList);
            mMainListViewAdapter.getDataList().clear();
            mMainListViewAdapter.getDataList().addAll(data);
            mMainListViewAdapter.notifyDataSetChanged();
            if (mMainList != null) {
                mMainList.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void refreshCompetition(ResponseListEntity<LeaguesBaseInfoEntity> data) {
        if (data != null && data.getList() != null && !data.getList().isEmpty() && mMainListViewAdapter != null) {
            data.setExpiredByDay(10);
            mLeaugesList = data;
            Paper.book("Competition").write("CompetitionInfo", mLeaugesList);
            mOneListViewAdapter.getDataList().clear();
            mOneListViewAdapter.getDataList().addAll(data.getList());
            // The list height is set from its first item before the adapter is notified of the new
            // rows.
            ListViewUtils.setListViewHeightByFirstItem(mOneList);
            mOneListViewAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows a competition tree restored from Paper; it does not write the cache, and an empty or
     * null list leaves the current rows in place.
     */
    public void recoveryCompetition(ResponseListEntity<LeaguesBaseInfoEntity> data) {
        if (data != null && data.getList() != null && !data.getList().isEmpty() && mMainListViewAdapter != null) {

            List<LeaguesBaseInfoEntity> list = new ArrayList<>();


            //显示F24数据源
            for (LeaguesBaseInfoEntity entity : data.getList()) {
                // Only entities whose data source equals LeaguesConstant.F24's int value are kept,
                // so a cache holding none of them yields an empty competition list.
                if (entity.getData_source() == LeaguesConstant.F24.toInt()) {
                    list.add(entity);
                }
            }

            mOneListViewAdapter.getDataList().clear();
            mOneListViewAdapter.getDataList().addAll(list);
            ListViewUtils.setListViewHeightByFirstItem(mOneList);
            mOneListViewAdapter.notifyDataSetChanged();
        }
    }

    /**
     * These getters and setters hold the highlighted row of each list; the view holders read them
     * during binding and the click handlers and navigate methods write them.
     */
    public int getComPosition() {
        return mComPosition;
    }

    public void setComPosition(int position) {
        mComPosition = position;
    }

    public int getPlayerPosition() {
        return mPlayerPosition;
    }

    public void setPlayerPosition(int position) {
        mPlayerPosition = position;
    }

    public int getTeamPosition() {
        return mTeamPosition;
    }

    public void setTeamPosition(int position) {
        mTeamPosition = position;
    }

}
