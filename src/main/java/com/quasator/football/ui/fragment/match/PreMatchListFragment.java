/*
 * Shows a paged, pull-to-refresh list of matches grouped by date (DateMatchVo), requested through
 * MatchListApi for the competitions and seasons stored in UserCompetition. A refresh resets to
 * page 1 and replaces the list. Refreshes come from a pull, first visibility, logout, or a
 * competition change noticed on return. When scrolling stops on the last item, onLoadMore advances
 * mCurrentPage and appends the next page. mLoadingMore and mCanLoadMore gate the scroll listener,
 * and OnFailed rolls the page back when a load-more fails. Tapping a match stores it in
 * CurrentMatchData and opens MatchWebViewActivity.
 */
package com.quasator.football.ui.fragment.match;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.match.adapter.MatchDateAdapter;
import com.quasator.football.section.SectionSpanSizeLookup;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.bean.match.DateMatchVo;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.data.UserCompetition;
import com.quasator.football.interactor.MatchListApi;
import com.quasator.football.interactor.impl.MatchListRequest;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.responsebean.match.ResponseMatchList;
import com.quasator.football.ui.activity.match.MatchWebViewActivity;
import com.quasator.football.ui.base.BaseFragment;
import com.quasator.football.ui.widget.loadmore.RefreshLoadMoreLayout;
import com.quasator.football.utils.Logger2;
import com.github.obsessive.library.base.AppConstants;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.params.match.QueryMatchPreParams;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class PreMatchListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, RefreshLoadMoreLayout.CallBack, FailureCallback {
    Logger2 logger = Logger2.getLogger(PreMatchListFragment.class);

    @BindView(R.id.matching_recycler_view)
    RecyclerView mSectionRecyclerView;
    @BindView(R.id.fragment_matchs_list_swipe_layout)
    XSwipeRefreshLayout mSwipeRefreshLayout;
    private GridLayoutManager mRecycleViewLayoutManager;
    private MatchDateAdapter adapter;
    private MatchListApi matchInteractor;

    private List<DateMatchVo> mListData;
    /**
     * Page number sent with each request, starting at 1: onRefresh resets it to 1, onLoadMore
     * increments it before requesting, and OnFailed decrements it after a failed load-more.
     */
    private int mCurrentPage = 1;
    /**
     * True only while a load-more request is pending; the scroll listener won't start another, and
     * OnFailed uses it to tell a failed load-more from a failed refresh.
     */
    private boolean mLoadingMore = false;
    private boolean mCanLoadMore = true;
    /**
     * Compared with the total match count of a refreshed page, not the number of date groups: 8
     * matches spread over 3 dates is below 10, so loading more is turned off.
     */
    private int mPageSize = 10;
    /**
     * Set by EVENT_COMPETITION_CHANGED_2 and cleared in onUserVisible, so a changed selection
     * causes one refresh the next time the fragment is shown rather than while it is hidden.
     */
    private boolean mUpdateCompetition = false;
    /**
     * Underscore-joined game ids of the whole current list, rebuilt by updateGameIds after each
     * successful refresh.
     */
    private StringBuilder gameIds = new StringBuilder();

    /**
     * 返回列表数量
     */
    private int getSize(List<DateMatchVo> listData) {
        // Counts matches, not date groups: groups holding 3 and 7 matches give 10.
        int size = 0;
        for (DateMatchVo dateMatchVo : listData) {
            size += dateMatchVo.getIndexMatch().size();
        }
        return size;
    }

    /**
     * 查询赛前列表
     */
    private void queryMatchPre(final boolean isRefresh) {
        // Both filters are read from the UserCompetition singleton on every request, so a changed
        // selection applies to the next query, including a load-more.
        String competitionIds = UserCompetition.getInstance().getMultiCompetitionId("2");
        String seasonIds = UserCompetition.getInstance().getMultiSeasonId("2");
        QueryMatchPreParams params = new QueryMatchPreParams();
        // The page goes out as a string; with mCurrentPage 3 the request carries "3".
        params.setPage(mCurrentPage + "");
        params.setUserId(UserEntity.getInstance().getId());
        params.setCompetitionIds(competitionIds);
        params.setSeasonIds(seasonIds);
        // Success is routed by isRefresh: true replaces the list and its banners, false only
        // appends the match groups. Failures go to this fragment's OnFailed.
        matchInteractor.queryMatchPre(AppConstants.TAG_LOG, Constants.EVENT_REFRESH_DATA, params, new SuccessCallback<ResponseMatchList>() {
            @Override
            public void OnSuccess(int interfaceCode, ResponseMatchList response) {
                if (isRefresh) {
                    refreshListData(response);
                } else {
                    addMoreListData(response.getMatch());
                }
            }
        }, this);
    }

    /**
     * 显示没有更多数据
     */
    private void showNoMore() {
        // Stays false until addMoreListData gets a non-null page or a refresh gets a full one, so
        // the scroll listener stops calling onLoadMore.
        mCanLoadMore = false;
        if (adapter != null) {
            adapter.showLoadMoreEnd();
        }
    }

    private void showSelect() {
        // Stores status "2" in UserCompetition and posts EVENT_PRE_MATCH_SELECT on EventBus; this
        // runs on every visibility, not just the first.
        UserCompetition.getInstance().setStatus("2");
        EventBus.getDefault().post(new EventCenter(Constants.EVENT_PRE_MATCH_SELECT));
    }

    private void updateGameIds() {
        // Rebuilt from scratch: the builder is cleared, then every match's game id in mListData is
        // appended with an underscore, so ids 5 and 9 give "5_9_".
        gameIds.delete(0, gameIds.length());
        for (DateMatchVo dateMatchVo : mListData) {
            for (MatchExEntity entity : dateMatchVo.getIndexMatch()) {
                gameIds.append(entity.getGameId()).append("_");
            }
        }

        // Drops the final underscore, turning "5_9_" into "5_9"; with an empty list, delete(-1, 0)
        // throws and the exception is caught, leaving the builder empty.
        try {
            gameIds.delete(gameIds.length() - 1, gameIds.length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 增加到列表
     */
    public void addMoreListData(List<DateMatchVo> match) {
        // Loading state and both progress indicators are cleared first, whatever the response, so
        // even a null page ends the footer and the spinner.
        mLoadingMore = false;
        if (adapter != null) {
            adapter.setLoadMoreVisible(false);
        }
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // A null page is treated as the end of the data.
        if (match != null) {
            if (adapter != null) {
                // Appends to mListData and passes that whole list to the adapter, so the adapter
                // is given every page loaded so far.
                mListData.addAll(match);
                adapter.updateDateMatchList(mListData);
                adapter.notifyDataSetChanged();
                mSectionRecyclerView.postInvalidate();
                mCanLoadMore = true;
            }
        } else {
            showNoMore();
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    protected void initViewsAndEvents() {
        // mListData must exist before setupRecycler installs the scroll listener and before any
        // response handler adds to it.
        matchInteractor = new MatchListRequest();
        mListData = new ArrayList<>();
        mSwipeRefreshLayout.setOnRefreshListener(this);//设置下拉刷新监听器
        setupRecycler();//设置Recycler
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        // A competition change only sets a flag, deferring the reload to onUserVisible; logout
        // reloads at once; back-to-top scrolls only while this fragment is visible.
        switch (eventCenter.getEventCode()) {
            case Constants.EVENT_COMPETITION_CHANGED_2:  //选择更新
                mUpdateCompetition = true;
                break;
            case Constants.EVENT_USER_LOGOUT:
                onRefresh();
                break;
            case Constants.EVENT_BACK_TO_TOP:
                if (isVisible()) {
                    mSectionRecyclerView.scrollToPosition(0);
                }
                break;
        }
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_matching_list;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onFirstUserVisible() {
        // The first time the fragment becomes visible it loads page 1 and posts the selection
        // event.
        onRefresh();
        showSelect();
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request. A failed request is rolled back in OnFailed,
        // but when there is no network it is not. The retry button then calls onRefresh, which
        // resets to page 1.
        mCurrentPage++;
        mLoadingMore = true;
        adapter.setLoadMoreVisible(true);
        if (NetUtils.isNetworkAvailable(mContext)) {
            if (mSwipeRefreshLayout != null) {
                // The query is posted 200 ms later through the swipe layout's view queue, so it
                // runs on the UI thread.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        queryMatchPre(false);
                    }
                }, 200);
            }
        } else {
            // Without a network the error view's retry restores the content and starts a full
            // refresh from page 1 instead of retrying this page.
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
    public void onRefresh() {
        // Paging is reset so the response replaces the list. Clearing mLoadingMore means OnFailed
        // won't treat a failed refresh as a failed load-more.
        mCurrentPage = 1;
        mLoadingMore = false;
        if (NetUtils.isNetworkAvailable(mContext)) {
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The spinner is switched on inside the delayed task, just before the
                        // request, so it also shows for refreshes not started by a pull gesture.
                        mSwipeRefreshLayout.setRefreshing(true);
                        queryMatchPre(true);
                    }
                }, 200);
            }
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
    protected void onUserInvisible() {
        logger.info("PreMatchListFragment  ===========onUserInvisible");
    }

    @Override
    protected void onUserVisible() {

        // Consumes the flag set by EVENT_COMPETITION_CHANGED_2 so the reload happens once, when
        // the user returns.
        if (mUpdateCompetition) {
            mUpdateCompetition = false;
            onRefresh();
        }
        showSelect();
    }

    /**
     * 刷新列表
     */
    public void refreshListData(ResponseMatchList response) {
        List<DateMatchVo> match = response.getMatch();
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // A non-null page replaces the list, banners and game ids; a null page empties the list,
        // shows the empty-state view and posts EVENT_GOTO_PREMATCH.
        if (match != null) {
            if (adapter != null) {
                mListData.clear();
                mListData.addAll(match);
                adapter.setBannerList(response.getActivity());
                // The adapter gets the response list itself while mListData holds its elements;
                // later appends pass mListData instead.
                adapter.updateDateMatchList(match);
                adapter.notifyDataSetChanged();
                mSectionRecyclerView.postInvalidate();
                // Loading more is allowed only if the first page was full: 10 or more matches
                // enable it, 9 disable it.
                if (getSize(match) < mPageSize) {
                    mCanLoadMore = false;
                } else {
                    mCanLoadMore = true;
                }
                updateGameIds();
            }
        } else {
            if (adapter != null) {
                mListData.clear();
                adapter.updateDateMatchList(mListData);
                adapter.notifyDataSetChanged();
            }
            mCanLoadMore = false;
            // mListData was just cleared, so showError takes its empty-state branch with a retry
            // button rather than the toast.
            showError("");
            // 通知列表为空
            EventBus.getDefault().post(new EventCenter(Constants.EVENT_GOTO_PREMATCH));
        }
    }

    /**
     * 设置Recycler
     */
    protected void setupRecycler() {
        // The adapter and layout manager are created once and reused on later calls, but each call
        // attaches a new scroll listener and new click listeners.
        if (adapter == null) {
            adapter = new MatchDateAdapter(mContext);
        }
        mSectionRecyclerView.setAdapter(adapter);
        if (mRecycleViewLayoutManager == null) {
            // A span count of 1 makes the grid a single-column vertical list; the sizes of section
            // rows come from SectionSpanSizeLookup.
            mRecycleViewLayoutManager = new GridLayoutManager(mContext, 1);
        }
        mRecycleViewLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecycleViewLayoutManager.setSmoothScrollbarEnabled(true);
        SectionSpanSizeLookup spanSizeLookup = new SectionSpanSizeLookup(adapter, mRecycleViewLayoutManager);
        mRecycleViewLayoutManager.setSpanSizeLookup(spanSizeLookup);
        mSectionRecyclerView.setLayoutManager(mRecycleViewLayoutManager);
        //设置加载更多的滚动监听器
        mSectionRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires when scrolling stops on the last item, unless a load-more is running. With
                // 20 items, a last visible position of 19 gives 19 + 1 == 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                    if (mListData != null && mCanLoadMore && !mLoadingMore) {
                        logger.info("loading more message");
                        onLoadMore();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Records the last visible adapter position after each scroll so
                // onScrollStateChanged can compare it with the item count once scrolling stops.
                lastVisibleItem = mRecycleViewLayoutManager.findLastVisibleItemPosition();
            }
        });
        /**
         * adapter 条目点击监听
         */
        adapter.setItemListener(new ItemClickListener<MatchExEntity>() {
            @Override
            public void onItemClick(View itemView, int groupPosition, int id, MatchExEntity entity) {
                // Stores the tapped match in the shared CurrentMatchData singleton, then opens
                // MatchWebViewActivity.
                CurrentMatchData.getInstance().setMatchExEntity(entity);
                readyGo(MatchWebViewActivity.class);
            }
        });
        /**
         * adapter 头条点击监听
         */
        adapter.setOnItemClickListener(new MatchDateAdapter.OnItemClickListener<DateMatchVo>() {
            @Override
            public void onItemClick(View itemView, int groupPosition, int id, DateMatchVo data) {

            }
        });
    }

    @Override
    public void showError(String msg) {
        // The spinner always stops. With data already on screen only a toast appears. Otherwise
        // the error view shows, and its retry restores the content and refreshes.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (mListData.size() > 0) {
            showToast("刷新失败");
        } else {
            toggleShowError(true, "暂无赛事", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    restore();
                    onRefresh();
                }
            });
        }
    }

    @Override
    public void showLoading(String msg) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void OnFailed(int interfaceCode, int statusCode, String message) {
        // A failed load-more gives its page back, so the next one asks for it again.
        if (mLoadingMore) {
            mLoadingMore = false;
            mCurrentPage--;
        }
        // The load-more footer is hidden whether a refresh or a load-more failed, then showError
        // picks between the toast and the error view.
        if (adapter != null) {
            adapter.setLoadMoreVisible(false);
        }
        showError(message);
    }
}
