/*
 * Shows finished matches grouped by date, one page at a time, in a single-column list with a
 * pull-to-refresh wrapper. onRefresh resets to page 1 and, after a 200 ms delay, calls
 * queryMatchFinish(true), whose reply replaces the rows through refreshListData. Scrolling to rest
 * on the last item calls onLoadMore, which raises the page and appends the reply through
 * addMoreListData. Every failure ends in showError, which clears the loading state and gives back
 * the page of a failed load-more. mCurrentPage, mLoadingMore, mCanLoadMore and mListData are
 * shared by all these paths, and initViewsAndEvents must run first because it creates
 * matchInteractor and mListData.
 */
package com.quasator.football.ui.fragment.match;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.match.adapter.MatchDateAdapter;
import com.quasator.football.section.SectionSpanSizeLookup;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.bean.aty.BeanAty;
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
import com.galrifen.corelibrary.params.match.QueryMatchFinishParams;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MatchFinishedListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        RefreshLoadMoreLayout.CallBack, FailureCallback {
    /**
     * Filled by the generated view binding and set back to null on unbind, which is why the code
     * checks it for null before use.
     */
    @BindView(R.id.fragment_matchs_list_swipe_layout)
    XSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.matching_recycler_view)
    RecyclerView mSectionRecyclerView;
    /**
     * Created in initViewsAndEvents, so no query can be sent before that has run.
     */
    MatchListApi matchInteractor;
    Logger2 logger = Logger2.getLogger(MatchFinishedListFragment.class);
    private MatchDateAdapter adapter;
    /**
     * Page number sent with each query, starting at 1: onLoadMore raises it, onRefresh resets it,
     * and showError lowers it again after a failed load-more.
     */
    private int mCurrentPage = 1;
    /**
     * True from onLoadMore until that page's reply or failure arrives; while it holds, the scroll
     * listener starts no second load-more.
     */
    private boolean mLoadingMore = false;
    /**
     * Rows gathered across all pages so far; a load-more hands this whole list to the adapter, and
     * showError checks its size to choose between a toast and the empty view.
     */
    private List<DateMatchVo> mListData;
    private boolean mCanLoadMore = true;
    private GridLayoutManager mRecycleViewLayoutManager;
    /**
     * Set by a competition change while the tab may be hidden; onUserVisible uses it to refresh
     * once and then clears it.
     */
    private boolean mUpdateCompetition = false;
    /**
     * Compared with the number of matches in a first page, not with the number of date groups.
     */
    private int mPageSize = 10;

    /**
     * Wraps the given list in a MatchExEntity flagged as a banner.
     */
    private MatchExEntity getBannerEntity(List<BeanAty> beanAtyList) {
        MatchExEntity bannerEntity = new MatchExEntity();
        bannerEntity.setBeanAtyList(beanAtyList);
        bannerEntity.setBanner(true);
        return bannerEntity;
    }

    /**
     * Counts matches across all date groups; for example, groups holding 4 and 7 matches give 11.
     */
    private int getSize(List<DateMatchVo> list) {
        int size = 0;
        for (DateMatchVo dateMatchVo : list) {
            size += dateMatchVo.getIndexMatch().size();
        }
        return size;
    }

    /**
     * Sends the current page as a string, for example "2", with the user id and the competition
     * and season ids UserCompetition gives for "3". isRefresh picks whether the reply replaces or
     * extends the list, and failures reach this fragment's OnFailed.
     */
    private void queryMatchFinish(final boolean isRefresh) {
        QueryMatchFinishParams finishedParams = new QueryMatchFinishParams();
        String competitionIds = UserCompetition.getInstance().getMultiCompetitionId("3");
        String seasonIds = UserCompetition.getInstance().getMultiSeasonId("3");
        finishedParams.setPage("" + mCurrentPage);
        finishedParams.setUserId(UserEntity.getInstance().getId());
        finishedParams.setCompetitionIds(competitionIds);
        finishedParams.setSeasonIds(seasonIds);
        matchInteractor.queryMatchFinish(AppConstants.TAG_LOG, Constants.EVENT_REFRESH_DATA, finishedParams, new SuccessCallback<ResponseMatchList>() {
                    @Override
                    public void OnSuccess(int msgid, ResponseMatchList responseMatchList) {
                        if (isRefresh) {
                            refreshListData(responseMatchList);
                        } else {
                            addMoreListData(responseMatchList.getMatch());
                        }
                    }
                }
                , this
        );
    }

    /**
     * Stops further load-more attempts and lets the adapter show its end-of-list state.
     */
    private void showNoMore() {
        mCanLoadMore = false;
        if (adapter != null) {
            adapter.showLoadMoreEnd();
        }
    }

    /**
     * Records status "3" in UserCompetition and posts EVENT_FINISH_MATCH_SELECT on the default
     * EventBus each time this tab is shown.
     */
    private void showSelect() {
        UserCompetition.getInstance().setStatus("3");
        EventBus.getDefault().post(new EventCenter(Constants.EVENT_FINISH_MATCH_SELECT));
    }

    @Override
    public void OnFailed(int msgid, int code, String msg) {
        showError(msg);
    }

    /**
     * Clears the loading flags and spinners before looking at the reply, so the indicators are
     * hidden either way. A non-null page is appended and the adapter receives the whole
     * accumulated list, while a null page ends paging through showNoMore.
     */
    public void addMoreListData(List<DateMatchVo> moreList) {
        mLoadingMore = false;
        if (adapter != null) {
            adapter.setLoadMoreVisible(false);
        }

        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        if (null != moreList) {
            if (null != adapter) {
                mListData.addAll(moreList);
                adapter.updateDateMatchList(mListData);
                adapter.notifyDataSetChanged();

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
    protected int getContentViewLayoutID() {
        return R.layout.fragment_matching_list;
    }

    @Override
    protected void initViewsAndEvents() {
        matchInteractor = new MatchListRequest();
        mListData = new ArrayList<>();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        setupRecycler();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        switch (eventCenter.getEventCode()) {
            case Constants.EVENT_USER_LOGOUT:
                onRefresh();
                break;
            case Constants.EVENT_COMPETITION_CHANGED_3:
                mUpdateCompetition = true;
                break;
            case Constants.EVENT_BACK_TO_TOP:
                // The list is scrolled only when this tab is showing, so a hidden tab keeps its
                // position.
                if (this.isVisible()) {
                    mSectionRecyclerView.scrollToPosition(0);
                }
                break;
        }
    }

    @Override
    protected void onFirstUserVisible() {
        // The first time the tab is shown, page 1 is loaded and the selection is announced.
        onRefresh();
        showSelect();
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request; if the request fails, showError lowers it again,
        // so page 2 falls back to 1.
        mCurrentPage++;
        mLoadingMore = true;
        adapter.setLoadMoreVisible(true);
        if (NetUtils.isNetworkAvailable(mContext)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    queryMatchFinish(false);
                }
            }, 200);
        } else {
            // With no network, the retry in the error view restores the view and reloads from page
            // 1, which also clears mLoadingMore.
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
        // Resetting here makes the next reply replace the rows instead of being appended.
        mCurrentPage = 1;
        mLoadingMore = false;
        if (NetUtils.isNetworkAvailable(mContext)) {
            if (mSwipeRefreshLayout != null) {
                // The spinner and the request both run inside the delayed runnable; if the layout
                // is already unbound, nothing is requested.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSwipeRefreshLayout.setRefreshing(true);
                        queryMatchFinish(true);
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
        logger.debug("MatchFinishedListFragment  ===========onUserInvisible");
    }

    @Override
    protected void onUserVisible() {
        // A reload happens only if the competition changed while the tab was hidden.
        if (mUpdateCompetition) {
            mUpdateCompetition = false;
            onRefresh();
        }
        showSelect();
    }

    /**
     * Replaces the rows with a first page and sets the banner list from the reply's activity list.
     * A null match list clears the rows and calls showError, which then shows the empty view
     * because no rows are left.
     */
    public void refreshListData(ResponseMatchList data) {
        List<DateMatchVo> dateMatchList = data.getMatch();
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (null != dateMatchList) {
            if (null != adapter) {
                mListData.clear();
                adapter.setBannerList(data.getActivity());
                mListData.addAll(dateMatchList);
                adapter.updateDateMatchList(dateMatchList);
                adapter.notifyDataSetChanged();
                // A short first page ends paging: 7 matches against a page size of 10 turns
                // loading off, while 10 or more leaves it on.
                if (getSize(dateMatchList) < mPageSize) {
                    mCanLoadMore = false;
                } else {
                    mCanLoadMore = true;
                }
            }
        } else {
            if (null != adapter) {
                mListData.clear();
                adapter.updateDateMatchList(mListData);
                adapter.notifyDataSetChanged();
            }
            mCanLoadMore = false;
            showError("");
        }

    }

    /**
     * The adapter and layout manager are created only once and reused if this runs again; span
     * sizes come from SectionSpanSizeLookup over the adapter.
     */
    protected void setupRecycler() {
        if (null == adapter) {
            adapter = new MatchDateAdapter(mContext);
        }
        mSectionRecyclerView.setAdapter(adapter);
        mSectionRecyclerView.setNestedScrollingEnabled(false);
        if (null == mRecycleViewLayoutManager) {
            mRecycleViewLayoutManager = new GridLayoutManager(mContext, 1);
        }
        mRecycleViewLayoutManager.setAutoMeasureEnabled(true);
        mRecycleViewLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecycleViewLayoutManager.setSmoothScrollbarEnabled(true);
        SectionSpanSizeLookup sectionSpanSizeLookup = new SectionSpanSizeLookup(adapter, mRecycleViewLayoutManager);
        mRecycleViewLayoutManager.setSpanSizeLookup(sectionSpanSizeLookup);
        mSectionRecyclerView.setLayoutManager(mRecycleViewLayoutManager);
        mSectionRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Position of the last visible item, refreshed on every scroll event and read when
            // scrolling stops.
            private int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Loading more fires only when scrolling comes to rest with the adapter's last
                // item visible, and only while mCanLoadMore holds and no load-more is running.
                // lastVisibleItem is kept current by onScrolled below.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == adapter.getItemCount()) {
                    if (null != mListData) {
                        if (mCanLoadMore && !mLoadingMore) {
                            logger.debug("loading more message");
                            onLoadMore();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                lastVisibleItem = mRecycleViewLayoutManager.findLastVisibleItemPosition();
            }
        });
        // Stores the tapped match in CurrentMatchData, then starts MatchWebViewActivity.
        adapter.setItemListener(new ItemClickListener<MatchExEntity>() {
            @Override
            public void onItemClick(View v, int viewType, int position, MatchExEntity itemData) {
                CurrentMatchData.getInstance().setMatchExEntity(itemData);
                readyGo(MatchWebViewActivity.class);
            }
        });
        // Taps on date rows do nothing.
        adapter.setOnItemClickListener(new MatchDateAdapter.OnItemClickListener<DateMatchVo>() {
            @Override
            public void onItemClick(View v, int viewType, int position, DateMatchVo itemData) {
            }
        });
    }

    @Override
    public void showError(String msg) {
        if (adapter != null) {
            adapter.setLoadMoreVisible(false);
        }
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // A failed load-more gives its page back, so the next one asks for it again.
        if (mLoadingMore) {
            mLoadingMore = false;
            mCurrentPage--;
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
    public void showLoading(String title) {
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }
}
