/*
 * Shows a pull-to-refresh, load-more list of football matches for one of three tabs chosen by
 * mCurrentPosition: 0 in progress, 1 finished, 2 not started. Refresh, load-more and the automatic
 * update on becoming visible each post a request to the presenter after a 200 ms delay. Results
 * come back through refreshListData or addMoreListData, which sort every received match by status
 * into three LinkedHashMaps keyed by game id. notifyDataChanged then copies the current tab's map
 * into the adapter, and each row's view holder reads mCurrentPosition to choose its score layout,
 * status text and badge. The presenter is only created in onFirstUserVisible, which has to run
 * before any refresh or load-more request fires.
 */
package com.quasator.football.ui.fragment;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.MatchEntity;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.listener.PageChangeListener;
import com.quasator.football.listener2.MatchListCallback;
import com.quasator.football.presenter.impl.MatchListPresenter;
import com.quasator.football.ui.activity.match.MatchWebViewActivity;
import com.quasator.football.ui.base.BaseFragment;
import com.quasator.football.ui.widget.LoadMoreListView;
import com.quasator.football.utils.DateUtils;
import com.quasator.football.utils.ViewBackgroundUtils;
import com.quasator.football.view.ListDataView2;
import com.bumptech.glide.Glide;
import com.github.obsessive.library.adapter.MultiItemRowAdapter;
import com.github.obsessive.library.adapter.ViewHolder;
import com.github.obsessive.library.adapter.ViewHolderFactory;
import com.github.obsessive.library.adapter.ViewHolderListAdapter;
import com.github.obsessive.library.base.AppConstants;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class MatchListFragment extends BaseFragment implements ListDataView2<MatchEntity>,
        PageChangeListener, LoadMoreListView.OnLoadMoreListener, PullRefreshLayout.OnRefreshListener {

    @BindView(R.id.fragment_matchs_list_swipe_layout)
    PullRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.fragment_matchs_list_list_view)
    LoadMoreListView mListView;

    private String mCurrentMatchCategory = null;
    /**
     * Selected tab: 0 in progress, 1 finished, 2 not started. It is also sent as the category
     * string in refresh and load-more requests, and the row binder reads it on every bind.
     */
    private int mCurrentPosition = 0;
    /**
     * Page for load-more requests; reset to 1 by a refresh or a tab change, and raised by one
     * before each load-more.
     */
    private int mCurrentPage = 1;
    /**
     * Stays null until onFirstUserVisible creates it.
     */
    private MatchListCallback mMatchsListPresenter = null;
    private MultiItemRowAdapter mMultiItemRowListAdapter = null;
    /**
     * One data list serves all three tabs; notifyDataChanged replaces its whole contents whenever
     * the tab or the cached data changes.
     */
    private ViewHolderListAdapter<MatchEntity> mListViewAdapter = null;

    /**
     * Matches bucketed by status and keyed by the game id as a string. A repeated game id replaces
     * the earlier entry but keeps its first insertion position, so the display order follows the
     * order in which ids were first received.
     */
    private Map<String, MatchEntity> mPlayingMatches = new LinkedHashMap<>();
    private Map<String, MatchEntity> mNotPlayMatches = new LinkedHashMap<>();
    private Map<String, MatchEntity> mFinishedMatches = new LinkedHashMap<>();

    /**
     * Set when a refresh on the in-progress tab returns nothing. While true it stops onUserVisible
     * from auto-updating and stops the tab-switch events from being posted again; a non-empty
     * in-progress refresh or onRefresh(false) clears it.
     */
    private boolean mNoMore = false;


    /**
     * Picks the bucket for the current tab (0 in progress, 1 finished, anything else not started)
     * and copies its values, in insertion order, into the adapter's list.
     */
    private void notifyDataChanged() {
        List<MatchEntity> temp = new ArrayList<>();
        Map<String, MatchEntity> mCacheMaps = null;
        if (mCurrentPosition == 0) {
            mCacheMaps = mPlayingMatches;
        } else if (mCurrentPosition == 1) {
            mCacheMaps = mFinishedMatches;
        } else {
            mCacheMaps = mNotPlayMatches;
        }

        for (String gameId : mCacheMaps.keySet()) {
            temp.add(mCacheMaps.get(gameId));
        }
        // The list returned by getDataList is cleared and refilled in place, then the adapter is
        // told to redraw.
        mListViewAdapter.getDataList().clear();
        mListViewAdapter.getDataList().addAll(temp);
        mListViewAdapter.notifyDataSetChanged();
    }


    private void removeCallBack() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_matchs_list;
    }

    @Override
    protected void initViewsAndEvents() {
        // Starts on the first category of live_game_list and on the in-progress tab.
        mCurrentMatchCategory = getResources().getStringArray(R.array.live_game_list)[0];
        mCurrentPosition = 0;

        // Each view holder finds its row views once in createView and rebinds them in showData.
        // Because showData reads the fragment's mCurrentPosition, the same MatchEntity is drawn
        // differently on each tab.
        mListViewAdapter = new ViewHolderListAdapter<>(new ViewHolderFactory<MatchEntity>() {
            @Override
            public ViewHolder<MatchEntity> createViewHolder(int viewType) {
                return new ViewHolder<MatchEntity>() {
                    TextView mMatchTime;
                    ImageView mTeam1Icon;
                    TextView mTeam1Name;
                    TextView mHomeScore;
                    TextView mAwayScore;
                    TextView mMatchFlag;
                    ImageView mTeam2Icon;
                    TextView mTeam2Name;
                    TextView mMatchStatus;

                    @Override
                    public View createView(LayoutInflater inflater, int viewType) {
                        View view = inflater.inflate(R.layout.list_item_matches, null);
                        mTeam1Name = (TextView) view.findViewById(R.id.match_team1_name);
                        mTeam1Icon = (ImageView) view.findViewById(R.id.match_team1_icon);
                        mTeam2Name = (TextView) view.findViewById(R.id.match_team2_name);
                        mTeam2Icon = (ImageView) view.findViewById(R.id.match_team2_icon);
                        mMatchTime = (TextView) view.findViewById(R.id.txtMatchTime);
                        mHomeScore = (TextView) view.findViewById(R.id.txtHomeScore);
                        mMatchFlag = (TextView) view.findViewById(R.id.txtMatchFlag);
                        mAwayScore = (TextView) view.findViewById(R.id.txtAwayScore);
                        mMatchStatus = (TextView) view.findViewById(R.id.txtMatchStatus);
                        return view;
                    }

                    @Override
                    public void showData(final int position, MatchEntity data) {
                        // Default status text is the not-played string; the branches below may
                        // replace it and pick the badge drawable.
                        String matchStatusStr = mContext.getResources().getString(R.string.frame_match_status_noplay);
                        Drawable mDrawable = null;
                        if (mCurrentPosition == 1) {            // 已经结束
                            matchStatusStr = mContext.getResources().getString(R.string.frame_match_status_finished);
                            mDrawable = mContext.getResources().getDrawable(R.drawable.ic_match_finished);

                            mHomeScore.setVisibility(View.VISIBLE);
                            // 点球大战
                            if (data.getPeriod_id() == 5) {
                                mAwayScore.setVisibility(View.GONE);
                                mMatchFlag.setVisibility(View.GONE);
                                String home_score_nomer = data.getHomeScore();
                                int home_score_pently = data.getHome_score_penalty();
                                String away_score_nomer = data.getAwayScore();
                                int away_score_pently = data.getAway_score_penalty();
                                mHomeScore.setText(home_score_nomer + "(" + home_score_pently + ")" + ":" + away_score_nomer + "(" + away_score_pently + ")");
                            } else {
                                mAwayScore.setVisibility(View.VISIBLE);
                                mMatchFlag.setVisibility(View.VISIBLE);
                                mHomeScore.setText(data.getHomeScore());
                                mAwayScore.setText(data.getAwayScore());
                                mMatchFlag.setText(":");
                            }

                        } else if (mCurrentPosition == 2) {        // 未开始
                            // Not-started rows clear and hide both scores and show "VS" in the
                            // flag view.
                            mDrawable = mContext.getResources().getDrawable(R.drawable.ic_match_not_playing);
                            mHomeScore.setText("");
                            mAwayScore.setText("");
                            mHomeScore.setVisibility(View.GONE);
                            mAwayScore.setVisibility(View.GONE);
                            mMatchFlag.setText("VS");

                            // Status 7 on this tab uses the postponed string.
                            if (data.getMatchStatus() == 7) {
                                matchStatusStr = mContext.getResources().getString(R.string.frame_match_status_postponed);
                            }
                        } else if (mCurrentPosition == 0) {      // 正在进行中

                            // In-progress status mapping: 1 lineup, 2 or 4 playing (or the penalty
                            // text in period 5), 3 half time, 5 aborted. Any other status keeps
                            // the not-played text, and its drawable falls back below.
                            if (1 == data.getMatchStatus()) {
                                matchStatusStr = mContext.getResources().getString(R.string.frame_match_status_lineup);
                                mDrawable = mContext.getResources().getDrawable(R.drawable.ic_match_lineup);
                            } else if (2 == data.getMatchStatus() || 4 == data.getMatchStatus()) {
                                if (data.getPeriod_id() == 5) {
                                    matchStatusStr = mContext.getResources().getString(R.string.frame_match_status_pently);
                                } else {
                                    // The playing string is a format pattern filled with the
                                    // match's running time.
                                    matchStatusStr = String.format(mContext.getResources().getString(R.string.frame_match_status_playing),
                                            data.getMatchingTime());
                                }
                                mDrawable = mContext.getResources().getDrawable(R.drawable.ic_match_playing);
                            } else if (3 == data.getMatchStatus()) {     // 半场
                                matchStatusStr = mContext.getResources().getString(R.string.frame_match_status_halftime);
                                mDrawable = mContext.getResources().getDrawable(R.drawable.ic_match_halftime);
                            } else if (5 == data.getMatchStatus()) {     //  中断
                                matchStatusStr = mContext.getResources().getString(R.string.frame_match_status_abort);
                                mDrawable = mContext.getResources().getDrawable(R.drawable.ic_match_abort);
                            }
                            mHomeScore.setVisibility(View.VISIBLE);
                            // 点球大战
                            if (data.getPeriod_id() == 5) {
                                mAwayScore.setVisibility(View.GONE);
                                mMatchFlag.setVisibility(View.GONE);
                                String home_score_nomer = data.getHomeScore();
                                int home_score_pently = data.getHome_score_penalty();
                                String away_score_nomer = data.getAwayScore();
                                int away_score_pently = data.getAway_score_penalty();
                                // Same shootout layout as on the finished tab, but with spaces
                                // around the colon: 1(4) : 1(3).
                                mHomeScore.setText(home_score_nomer + "(" + home_score_pently + ")" + " : " + away_score_nomer + "(" + away_score_pently + ")");
                            } else {
                                mHomeScore.setText(data.getHomeScore());
                                mAwayScore.setText(data.getAwayScore());
                                mAwayScore.setVisibility(View.VISIBLE);
                                mMatchFlag.setVisibility(View.VISIBLE);
                                mMatchFlag.setText(":");
                            }
                        }

                        // Fallback badge for rows where no branch chose one, for example an
                        // in-progress row whose status is none of 1 to 5.
                        if (mDrawable == null) {
                            mDrawable = mContext.getResources().getDrawable(R.drawable.ic_match_not_playing);
                        }

                        ViewBackgroundUtils.setBackground(mMatchStatus, mDrawable);
                        mMatchStatus.setText(matchStatusStr);
                        mTeam1Name.setText(data.getHomeTeamNameZh());
                        mTeam2Name.setText(data.getAwayTeamNameZh());


                        // Builds the time line. Round type 0 gives 第{matchday}轮, so matchday 5
                        // gives "第5轮 " followed by the date. Types 22, 16, 8, 4, 1 and 2 get the
                        // group or knockout prefixes below. Any other non-zero type shows only the
                        // date.
                        StringBuilder mRounds = new StringBuilder();

                        if (data.getRound_type() == 0) {        // 常规赛
                            mRounds.append("第").append(data.getMatchday()).append("轮").append(" ")
                                    .append(DateUtils.format(DateUtils.parse(data.getMatchDate(), "yyyy-MM-dd HH:mm:ss"), "MM月dd日 HH:mm"));
                            mMatchTime.setText(mRounds.toString());
                        } else {
                            if (data.getRound_type() == 22) {      // 小组赛
                                mRounds.append(data.getGroup_name());
                                mRounds.append("组第");
                                mRounds.append(data.getMatchday());
                                mRounds.append("轮").append(" ");
                            } else if (data.getRound_type() == 16) {  //八分之一决赛
                                mRounds.append("1/8决赛").append(" ");
                            } else if (data.getRound_type() == 8) {  //四分之一决赛
                                mRounds.append("1/4决赛").append(" ");
                            } else if (data.getRound_type() == 4) {  //半决赛
                                mRounds.append("半决赛").append(" ");
                            } else if (data.getRound_type() == 1) {  //决赛
                                mRounds.append("决赛").append(" ");
                            } else if (data.getRound_type() == 2) {  //季军赛
                                mRounds.append("季军赛").append(" ");
                            }
                            mRounds.append(DateUtils.format(DateUtils.parse(data.getMatchDate(), "yyyy-MM-dd HH:mm:ss"), "MM月dd日 HH:mm"));
                            mMatchTime.setText(mRounds.toString());
                        }

                        // Team icons load asynchronously, scaled to fit, with a loading logo shown
                        // until each image arrives.
                        Glide.with(mContext)
                                .load(data.getHomeTeamIcon())
                                .fitCenter()
                                .placeholder(R.drawable.ic_logo_loading)
                                .into(mTeam1Icon);

                        Glide.with(mContext)
                                .load(data.getAwayTeamIcon())
                                .fitCenter()
                                .placeholder(R.drawable.ic_logo_loading)
                                .into(mTeam2Icon);
                        // The click listener is replaced on every bind. The captured position is
                        // checked against the current list size because notifyDataChanged may have
                        // replaced the list since this row was bound.
                        mCurrentView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (mListViewAdapter == null || position < 0 || position >= mListViewAdapter.getDataList().size()) {
                                    return;
                                }
                                // The click is handed to the presenter with the row's position and
                                // entity.
                                mMatchsListPresenter.onLegacyResult(position, mListViewAdapter.getDataList().get(position));
                            }
                        });
                    }
                };

            }
        });
        mMultiItemRowListAdapter = new MultiItemRowAdapter(
                mContext,
                mListViewAdapter,
                1,
                0);
        // The list view gets the row-wrapping adapter, not mListViewAdapter directly.
        mListView.setAdapter(mMultiItemRowListAdapter);
        // Reaching the end of the list calls onLoadMore.
        mListView.setOnLoadMoreListener(this);

        // Four colours for the pull-to-refresh indicator.
        mSwipeRefreshLayout.setColorSchemeColors(
                getResources().getColor(R.color.gplus_color_1),
                getResources().getColor(R.color.gplus_color_2),
                getResources().getColor(R.color.gplus_color_3),
                getResources().getColor(R.color.gplus_color_4)
        );

        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onDestroy() {
        removeCallBack();
        super.onDestroy();
    }

    @Override
    protected boolean isBindEventBusHere() {
        // No EventBus binding here; refreshListData posts through EventBus.getDefault(), which
        // needs no registration.
        return false;
    }

    @Override
    protected void onFirstUserVisible() {
        // On first visibility the page is reset and the presenter created before anything can
        // request data. Without a network an error view is shown, and its retry restores the
        // layout and refreshes.
        mCurrentPage = 1;
        mMatchsListPresenter = new MatchListPresenter(mContext, this);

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
    protected void onUserVisible() {
        // Only the in-progress tab auto-updates when it becomes visible again, and only while
        // mNoMore is false.
        if (mCurrentPosition == 0) {         //如果是正在进行中的数据列表才进行更新

            logger.log("主动刷新比赛中的");
            if (!mNoMore) {
                onUpdate();
            }
        }

    }

    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
            onUpdate();
        }
    };

    /**
     * After 200 ms, requests page 1 of category "0" (in progress) whatever tab is selected, with
     * true as the last argument as onLoadMore passes. Both the layout and the presenter are
     * null-checked, so a call before the views or the presenter exist does nothing.
     */
    private void onUpdate() {

        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mMatchsListPresenter != null) {
                        mMatchsListPresenter.onMatchListLoaded(AppConstants.TAG_LOG, Constants.EVENT_REFRESH_DATA,
                                "0",
                                1,
                                true);
                    }
                }
            }, 200);
        }
    }

    @Override
    protected void onUserInvisible() {
        logger.log("MatchListFragment onUserInvisible ="+ "");
    }


    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    // 方位筛选后的比赛数据
    @Override
    public void onPageSelected(int position, String tag) {
        // Switching tabs fetches nothing; it only redisplays the cached bucket for the new
        // position, which is empty if that tab has never been loaded.
        this.mCurrentMatchCategory = tag;
        this.mCurrentPosition = position;
        this.mCurrentPage = 1;
        notifyDataChanged();
    }

    @Override
    public void onRefresh() {
        // Always page 1 of the current tab, with false as the last argument. The delayed post runs
        // on the refresh layout, so if that view is null no request is made.
        mCurrentPage = 1;
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mMatchsListPresenter.onMatchListLoaded(AppConstants.TAG_LOG, Constants.EVENT_REFRESH_DATA,
                            "" + mCurrentPosition,
                            1,
                            false);
                }
            }, 200);
        }
    }

    /**
     * Sets mNoMore before refreshing; passing false re-enables automatic updates on the
     * in-progress tab.
     */
    public void onRefresh(boolean noMore) {
        this.mNoMore = noMore;
        onRefresh();
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the delayed request so the runnable reads the new value. For
        // example, the first load-more after a refresh asks for page 2.
        mCurrentPage += 1;
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mMatchsListPresenter.onMatchListLoaded(AppConstants.TAG_LOG, Constants.EVENT_LOAD_MORE_DATA,
                            "" + mCurrentPosition,
                            mCurrentPage,
                            true);
                }
            }, 200);
        }
    }

    @Override
    public void refreshListData(ResponseListEntity<MatchEntity> data) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            if (mListViewAdapter != null) {
                if (mCurrentPosition == 0) {
                    // A non-empty in-progress result clears mNoMore so onUserVisible resumes
                    // automatic updates.
                    mNoMore = false;
                    mPlayingMatches.clear();
                } else if (mCurrentPosition == 1) {
                    mFinishedMatches.clear();
                } else if (mCurrentPosition == 2) {
                    mNotPlayMatches.clear();
                }

                for (MatchEntity matchEntity : data.getList()) {
                    if (matchEntity.getMatchStatus() == 0) {
                        mNotPlayMatches.put(matchEntity.getGameId() + "", matchEntity);
                    } else if (matchEntity.getMatchStatus() == 6) {
                        mFinishedMatches.put(matchEntity.getGameId() + "", matchEntity);
                    } else {
                        mPlayingMatches.put(matchEntity.getGameId() + "", matchEntity);
                    }
                }
                notifyDataChanged();
            }
        } else {
            // An empty result on tab 0 sets mNoMore and posts EVENT_GOTO_PREMATCH once. On tab 2
            // it posts EVENT_GOTO_FINISHED each time while mNoMore is false. Tab 1 posts nothing.
            if (!mNoMore) {
                if (mCurrentPosition == 0) {
                    mNoMore = true;
                    EventBus.getDefault().post(new EventCenter(Constants.EVENT_GOTO_PREMATCH));
                } else if (mCurrentPosition == 2) {
                    EventBus.getDefault().post(new EventCenter(Constants.EVENT_GOTO_FINISHED));
                }
            }
        }
    }

    @Override
    public void navigateToNewsDetail(int position, MatchEntity match) {
        // The selected match is passed to MatchWebViewActivity through the CurrentMatchData
        // singleton, not through intent extras, so it is stored before the activity starts.
        CurrentMatchData.getInstance().setMatchEntity(match);
        readyGo(MatchWebViewActivity.class);
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    public void showLoading(String message) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showError(String message) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        toggleShowError(true, message, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restore();
                onRefresh();
            }
        });
    }

    @Override
    public void addMoreListData(ResponseListEntity<MatchEntity> data) {
        if (mListView != null) {
            mListView.onLoadMoreComplete();
        }
        if (data != null && data.getList() != null) {
            if (mListViewAdapter != null) {
                for (MatchEntity matchEntity : data.getList()) {
                    if (matchEntity.getMatchStatus() == 0) {
                        mNotPlayMatches.put(matchEntity.getGameId() + "", matchEntity);
                    } else if (matchEntity.getMatchStatus() == 6) {
                        mFinishedMatches.put(matchEntity.getGameId() + "", matchEntity);
                    } else {
                        mPlayingMatches.put(matchEntity.getGameId() + "", matchEntity);
                    }
                }
                notifyDataChanged();
            }
            // An empty page turns further load-more off and a non-empty one turns it back on; null
            // data leaves the setting unchanged.
            if (data.getList().size() > 0) {
                logger.log("addMoreListData true== + " +data.getList().size());
                mListView.setCanLoadMore(true);
            } else {
                logger.log("addMoreListData false== + " +data.getList().size());
                mListView.setCanLoadMore(false);
            }
        }
    }
}
