/*
 * Shows a league standings table in a pull-to-refresh ListView whose header row is inflated from
 * the same layout as the data rows, so header and row columns line up. initViewsAndEvents builds
 * the header, a view-holder adapter and its MultiItemRowAdapter wrapper, and hides both list and
 * header until data arrives. A caller passes a category index and rows to refreshListData, which
 * stores the index, relabels the header, replaces the adapter's data and reveals the list. Each
 * row's showData reads that same stored index to choose between goals/goal-difference cells and a
 * win-rate cell. Tapping a row opens a team screen chosen by the competition's data source.
 */
package com.quasator.football.ui.fragment.leagues;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.LeaguesRankEntity;
import com.quasator.football.bean.leagues.LeaguesIntegralRankEntity;
import com.quasator.football.bean.leagues.LeaguesRankBaseEntity;
import com.quasator.football.constant.LeaguesConstant;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.ui.activity.coredata.team.CoreDataTeamInfo2Activity;
import com.quasator.football.ui.activity.team.TeamInfo2Activity;
import com.quasator.football.ui.base.BaseRankFragment;
import com.quasator.football.utils.StringUtils;
import com.quasator.football.utils.ViewBackgroundUtils;
import com.github.obsessive.library.adapter.ViewHolderListAdapter;
import com.github.obsessive.library.adapter.MultiItemRowAdapter;
import com.github.obsessive.library.adapter.ViewHolder;
import com.github.obsessive.library.adapter.ViewHolderFactory;
import com.github.obsessive.library.eventbus.EventCenter;

import java.util.List;

/**
 * Fed from outside through refreshListData, while showLoading, hideLoading and showError drive the
 * pull-to-refresh spinner and the base class error view.
 */
@Deprecated
public class LeaguesIntegralRankFragment extends BaseRankFragment implements
        PullRefreshLayout.OnRefreshListener {
    /**
     * Assigned by LeaguesIntegralRankFragment_ViewBinding and also returned as the loading target
     * view.
     */
    @BindView(R.id.fragment_leagues_integral_swip_layout)
    PullRefreshLayout mSwipeRefreshLayout;


    @BindView(R.id.fragment_leagues_integral_list_view)
    ListView mListView;


    /**
     * The ListView is given this wrapper, while the rows themselves are fed through
     * mListViewAdapter's data list.
     */
    private MultiItemRowAdapter mMultiItemRowListAdapter = null;
    /**
     * Holds the rows; refreshListData clears and refills its data list, and row click handlers
     * index into it by row position.
     */
    private ViewHolderListAdapter<LeaguesIntegralRankEntity> mListViewAdapter = null;
    /**
     * Kept so refreshListData can relabel its columns and setHeadViewVisibility can hide or show
     * it.
     */
    private View mListHeader;
    /**
     * Category index from the last refreshListData call, read on every row bind: below 3 a row
     * shows goals/conceded and goal difference, 3 or more shows a rounded success rate with a
     * percent sign.
     */
    private int mCurrentPosition = 0;
    /**
     * Both limits are overwritten in refreshListData from the competition's league info.
     */
    private int nTopRank = 4;
    private int mBottomRank = 17;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_leagues_integral_list;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void initViewsAndEvents() {
        logger.debug("initViewsAndEvents = ");

        final LayoutInflater inflater = LayoutInflater.from(mContext);
        // The header uses the row layout, so its columns match the rows; it keeps the layout's own
        // colors, which createView overrides only for rows.
        mListHeader = inflater.inflate(R.layout.list_header_leagues_total_integral, null);
        mListView.addHeaderView(mListHeader);
        // Before the header is laid out its height is 0, so hiding it here adds no negative
        // padding; refreshListData reveals list and header once rows arrive.
        setHeadViewVisibility(View.GONE);
        mListView.setVisibility(View.GONE);
        mListViewAdapter = new ViewHolderListAdapter<>(new ViewHolderFactory<LeaguesIntegralRankEntity>() {
            @Override
            public ViewHolder<LeaguesIntegralRankEntity> createViewHolder(int itemType) {
                // Each holder looks up its row's TextViews once in createView and fills them from
                // one entity per showData call.
                return new ViewHolder<LeaguesIntegralRankEntity>() {
                    TextView mRank;
                    TextView mTeanName;
                    TextView mMatchSquad;
                    TextView mWinNum;
                    TextView mTiedNum;
                    TextView mLoseNum;
                    TextView mGoalAndFumble;
                    TextView mGoaldiff;

                    TextView mIntergal;

                    @Override
                    public View createView(LayoutInflater layoutInflater, int position) {
                        final View view = layoutInflater.inflate(R.layout.list_header_leagues_total_integral, null);

                        view.setBackgroundColor(getResources().getColor(R.color.transparent));
                        mRank = (TextView) view.findViewById(R.id.txt_rank);
                        mTeanName = (TextView) view.findViewById(R.id.txt_team_name);
                        mMatchSquad = (TextView) view.findViewById(R.id.txt_round);
                        mWinNum = (TextView) view.findViewById(R.id.txt_win);
                        mTiedNum = (TextView) view.findViewById(R.id.txt_tied);
                        mLoseNum = (TextView) view.findViewById(R.id.txt_lose);
                        mGoalAndFumble = (TextView) view.findViewById(R.id.txt_goal_fumble);
                        mGoaldiff = (TextView) view.findViewById(R.id.txt_goaldiff);
                        mIntergal = (TextView) view.findViewById(R.id.txt_integral);

                        // Every row cell starts black; showData later recolors only the rank cell.
                        mRank.setTextColor(Color.BLACK);
                        mTeanName.setTextColor(Color.BLACK);
                        mMatchSquad.setTextColor(Color.BLACK);
                        mWinNum.setTextColor(Color.BLACK);
                        mTiedNum.setTextColor(Color.BLACK);
                        mLoseNum.setTextColor(Color.BLACK);
                        mGoalAndFumble.setTextColor(Color.BLACK);
                        mGoaldiff.setTextColor(Color.BLACK);
                        mIntergal.setTextColor(Color.BLACK);
                        return view;
                    }


                    @Override
                    public void showData(int i, LeaguesIntegralRankEntity leaguesIntegralRankInfo) {

                        // Zebra striping by row index: index 0 is white, index 1 grey, index 2
                        // white again.
                        if (i % 2 == 1) {
                            ViewBackgroundUtils.setBackground(mCurrentView, mContext.getResources().getDrawable(R.color.football_grey_color_5));
                        } else {
                            ViewBackgroundUtils.setBackground(mCurrentView, mContext.getResources().getDrawable(R.color.white));
                        }
                        // The number shown is the entity's own rank field, not derived from the
                        // row index.
                        mRank.setText(leaguesIntegralRankInfo.getRank() + "");
                        mTeanName.setText(leaguesIntegralRankInfo.getTeamNameZH());
                        mMatchSquad.setText(leaguesIntegralRankInfo.getRound() + "");
                        mWinNum.setText(leaguesIntegralRankInfo.getWin() + "");
                        mTiedNum.setText(leaguesIntegralRankInfo.getTied() + "");
                        mLoseNum.setText(leaguesIntegralRankInfo.getLose() + "");
                        // Must agree with refreshListData, which hides the header's goals/conceded
                        // column when the index is above 2; e.g. at index 3 a success rate of 66.6
                        // shows as "67%" and the goals cell is hidden.
                        if (mCurrentPosition < 3) {
                            mGoalAndFumble.setVisibility(View.VISIBLE);
                            mGoalAndFumble.setText(leaguesIntegralRankInfo.getGoal() + "/" + leaguesIntegralRankInfo.getFumble() + "");
                            mGoaldiff.setText(leaguesIntegralRankInfo.getGoaldiff() + "");
                        } else {
                            mGoalAndFumble.setVisibility(View.GONE);
                            mGoaldiff.setText(Math.round(leaguesIntegralRankInfo.getSuccessRate()) + "%");
                        }

                        // An empty rank color, as judged by StringUtils.isEmpty, leaves the rank
                        // cell transparent with black text; otherwise the cell gets the parsed
                        // color and white text.
                        if (StringUtils.isEmpty(leaguesIntegralRankInfo.getRank_color())) {
                            mRank.setBackgroundColor(getResources().getColor(R.color.transparent));
                            mRank.setTextColor(getResources().getColor(R.color.black));
                        } else {
                            // "#RRGGBB" parsed as RGB; subtracting 0x1000000 sets a fully opaque alpha
                            int rankColor = Integer.parseInt(leaguesIntegralRankInfo.getRank_color()
                                    .replace("#", ""), 16);
                            // Worked example: "#FF0000" parses to 0x00FF0000, and subtracting
                            // 0x1000000 wraps the int to 0xFFFF0000, which is opaque red.
                            mRank.setBackgroundColor(rankColor - 0x1000000);
                            mRank.setTextColor(getResources().getColor(R.color.white));
                        }


                        // A new listener is set on every bind and captures this bind's index i;
                        // the bounds check skips the click if the data list has since shrunk below
                        // that index.
                        mCurrentView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (null != mListViewAdapter && i >= 0 && i < mListViewAdapter.getDataList().size()) {
                                    onItemClickListener(i, mListViewAdapter.getDataList().get(i));
                                }


                            }
                        });
                        mIntergal.setText(leaguesIntegralRankInfo.getIntegral() + "");


                    }
                };
            }
        });

        // Rows reach the ListView only through this wrapper around mListViewAdapter.
        mMultiItemRowListAdapter = new MultiItemRowAdapter(mContext, mListViewAdapter, 1, 0);
        mListView.setAdapter(mMultiItemRowListAdapter);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.gplus_color_1),
                getResources().getColor(R.color.gplus_color_2),
                getResources().getColor(R.color.gplus_color_3),
                getResources().getColor(R.color.gplus_color_4));
        // A pull gesture calls onRefresh, which has an empty body, so the spinner it starts is
        // stopped only by refreshListData, showError or hideLoading.
        mSwipeRefreshLayout.setOnRefreshListener(this);

    }

    /**
     * Copies the row's competition, season, team and rank fields into a LeaguesRankEntity sent as
     * the "TeamInfo" parcelable. Competitions whose league info has a data source equal to
     * LeaguesConstant.F24 open TeamInfo2Activity; every other competition opens
     * CoreDataTeamInfo2Activity.
     */
    private void onItemClickListener(int position, LeaguesIntegralRankEntity info) {
        Bundle bundle = new Bundle();
        LeaguesRankEntity entity = new LeaguesRankEntity();
        entity.setCompetition_id(info.getCompetition_id());
        entity.setSeason_id(info.getSeason_id());
        entity.setTeamId(info.getTeamId());
        entity.setTeamName(info.getTeamName());
        entity.setTeamName_zh(info.getTeamNameZH());
        entity.setTeamIcon(info.getTeamLogo());
        entity.setRanknumber(info.getRank());
        bundle.putParcelable("TeamInfo", entity);
        if (LeaguesInfo.getInstance().getLeaguesInfoById(entity.getCompetition_id()).getData_source() == LeaguesConstant.F24.toInt()) {
            readyGo(TeamInfo2Activity.class, bundle);
        } else {
            readyGo(CoreDataTeamInfo2Activity.class, bundle);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onRefresh() {
    }


    @Override
    protected void onFirstUserVisible() {
    }

    @Override
    protected void onUserVisible() {
    }

    @Override
    protected void onUserInvisible() {
    }

    /**
     * Hands the pull-to-refresh layout to the base class as the loading target.
     */
    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    /**
     * Hiding sets GONE and a negative top padding equal to the header's current height, while
     * showing resets the padding to 0; e.g. a 48px-tall header gets top padding -48 when hidden.
     */
    private void setHeadViewVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            mListHeader.setVisibility(View.VISIBLE);
            mListHeader.setPadding(0, 0, 0, 0);
        } else {
            mListHeader.setVisibility(View.GONE);
            mListHeader.setPadding(0, -mListHeader.getHeight(), 0, 0);
        }
    }

    /**
     * The header is relabeled before the empty check, so it always matches the new index, even
     * when no rows follow.
     */
    @Override
    public void refreshListData(int position, List dataList) {
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // Stored before the rows are rebound, so every later showData call reads the new index.
        mCurrentPosition = position;
        // An index above 2 hides the header's goals/conceded column and swaps the goal-difference
        // label for the win-rate label, matching the below-3 split in showData.
        if (mCurrentPosition > 2) {
            mListHeader.findViewById(R.id.txt_goal_fumble).setVisibility(View.GONE);
            TextView view = (TextView) mListHeader.findViewById(R.id.txt_goaldiff);
            view.setText("胜率");
        } else {
            mListHeader.findViewById(R.id.txt_goal_fumble).setVisibility(View.VISIBLE);
            TextView view = (TextView) mListHeader.findViewById(R.id.txt_goaldiff);
            view.setText("净胜");
        }
        // A null or empty list clears the rows from the previous call and returns early.
        if (dataList == null || dataList.isEmpty()) {
            if (null != mListViewAdapter) {
                mListViewAdapter.getDataList().clear();
                mListViewAdapter.notifyDataSetChanged();
            }
            return;
        }
        // The first row's competition id selects the league info for the whole list; that row must
        // be a LeaguesIntegralRankEntity, or the cast throws ClassCastException.
        LeaguesRankBaseEntity leaguesRankBaseEntity = (LeaguesIntegralRankEntity) dataList.get(0);
        LeaguesBaseInfoEntity leaguesBaseInfoEntity = LeaguesInfo.getInstance().getLeaguesInfoById(leaguesRankBaseEntity.getCompetition_id());
        nTopRank = leaguesBaseInfoEntity.getTop_num();
        // E.g. 20 rows and a last_num of 3 give 17, the field's initial value.
        mBottomRank = dataList.size() - leaguesBaseInfoEntity.getLast_num();
        // Without an adapter from initViewsAndEvents the league limits are still updated, but no
        // rows are shown.
        if (null == mListViewAdapter) {
            return;
        }
        // Clearing and refilling the adapter's own list object keeps its reference, and
        // notifyDataSetChanged then rebinds the rows.
        mListViewAdapter.getDataList().clear();
        mListViewAdapter.getDataList().addAll(dataList);
        mListViewAdapter.notifyDataSetChanged();
        if (null != mListView) {
            // The list is made visible now, and the adapter is notified again 150 ms later.
            mListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mListViewAdapter.notifyDataSetChanged();
                }
            }, 150);

            // List and header become visible only after non-empty data, undoing the hidden state
            // set in initViewsAndEvents.
            mListView.setVisibility(View.VISIBLE);
            setHeadViewVisibility(View.VISIBLE);
        }

    }


    /**
     * Stops the spinner before passing the message to the base class error view; the click
     * listener handed over with it has an empty body.
     */
    @Override
    public void showError(String errorMsg) {
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        toggleShowError(true, errorMsg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * The pull-to-refresh spinner doubles as the loading indicator; hideLoading turns it off
     * again.
     */
    @Override
    public void showLoading(String title) {
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }
}
