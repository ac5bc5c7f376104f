/*
 * Shows a paged list of recommendation statistics. onRefresh, which also runs on every visibility,
 * reloads from an empty date. When scrolling stops at the end of a long enough list, loadMore runs
 * and uses the last item's statistics date as the cursor. queryData sends the request, replaces or
 * appends the adapter items according to isRefresh as it was at send time, and then shows or hides
 * the empty view. Each visibility also posts EVENT_REC_HIDE_SELECT on the event bus.
 */
package com.quasator.football.ui.fragment.recommend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.adapter.recommend.RecommendStatisAdapter;
import com.quasator.football.interactor.RecommendQueryApi;
import com.quasator.football.interactor.impl.RecommendHttpApi;
import com.quasator.football.ui.base.BaseFragment;
import com.quasator.football.utils.Logger2;
import com.github.obsessive.library.base.BaseLazyFragment;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.entity.recommend.RecommendStatis;
import com.galrifen.corelibrary.params.recommend.QueryRecommendStatisParams;
import com.galrifen.corelibrary.response.recommend.RecommendStatisResponse;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class RecommendResultFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.pull2Refresh)
    XSwipeRefreshLayout pull2Refresh;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    RecommendStatisAdapter recommendStatisAdapter;

    RecommendQueryApi interactor;

    private static final int PAGE_SIZE = 20;
    private View emptyView;
    LinearLayoutManager linearLayoutManager;
    /**
     * Cursor sent as the statistics date: empty for a refresh, and the last item's date for a next
     * page.
     */
    String timestamp;
    /**
     * Read when the request is sent. True replaces the adapter items, and false appends them.
     */
    boolean isRefresh;

    Logger2 logger = Logger2.getLogger(RecommendResultFragment.class);

    public static RecommendResultFragment newInstance() {
        Bundle b = new Bundle();
        RecommendResultFragment recommendResultFragment = new RecommendResultFragment();
        recommendResultFragment.setArguments(b);
        return recommendResultFragment;
    }

    @Override
    protected void initViewsAndEvents() {

        interactor = new RecommendHttpApi();

        recommendStatisAdapter = new RecommendStatisAdapter(getContext());
        recyclerView.setAdapter(recommendStatisAdapter);
        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setOnScrollListener(onScrollListener);
        // Pull-to-refresh takes the same reload path as visibility.
        pull2Refresh.setOnRefreshListener(this);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected View getLoadingTargetView() {
        return pull2Refresh;
    }


    /**
     * 滑动监听
     */
    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {

        // Position of the last visible row, updated on each scroll and compared with the adapter
        // count when scrolling stops; with 20 items, position 19 triggers loadMore.
        int lastVisibleItem = 0;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && lastVisibleItem + 1 == recommendStatisAdapter.getItemCount()
                    && hasMoreItem()) {

                if (pull2Refresh != null) {
                    pull2Refresh.setRefreshing(true);
                    loadMore();
                }

            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
        }
    };

    /**
     * 当前列表是否有更多数据
     */
    protected boolean hasMoreItem() {
        // Compares the total item count, not the size of the last page, so once 20 or more items
        // are loaded, every stop at the bottom requests another page.
        return recommendStatisAdapter.getItemCount() >= PAGE_SIZE ? true : false;
    }

    /**
     * 加载更多
     */
    protected void loadMore() {
        // Clears isRefresh before sending so the result is appended. With no items there is no
        // date to page from, so no request is sent.
        isRefresh = false;
        int itemCount = recommendStatisAdapter.getItemCount();
        if(itemCount > 0) {
            List<RecommendStatis> list = recommendStatisAdapter.getItems();
            timestamp = list.get(itemCount - 1).getStatis_date();
            queryData();
        }

    }

    private QueryRecommendStatisParams getParams() {
        QueryRecommendStatisParams params = new QueryRecommendStatisParams();
        params.setStatisDate(timestamp);
        return params;
    }

    private void setRefresh(boolean b) {
        if (pull2Refresh != null) {
            pull2Refresh.setRefreshing(b);
        }
    }

    /**
     * 加载数据
     */
    protected void queryData() {

        // Copies isRefresh into a final local, so a refresh or load-more started before this
        // response arrives cannot change how this response is applied.
        final boolean refresh = isRefresh;
        interactor.queryRecommendStatis(BaseLazyFragment.TAG_LOG, Constants.EVENT_REFRESH_DATA, getParams(),
                new SuccessCallback<RecommendStatisResponse>() {
                    @Override
                    public void OnSuccess(int requestCode, RecommendStatisResponse response) {
                        setRefresh(false);

                        if(refresh) {
                            recommendStatisAdapter.replaceItems(response.getRecommend_statis());
                        }else {
                            recommendStatisAdapter.addItems(response.getRecommend_statis());
                        }

                        showEmpty();

                    }
                }
                , new FailureCallback() {
                    @Override
                    public void OnFailed(int requestCode, int errorCode, String msg) {
                        setRefresh(false);
                        showToast(msg);
                        showEmpty();
                    }
                });
    }

    /**
     * Inflates the empty view once and reuses it; tapping it restores the content and calls
     * onRefresh. It is shown only when the adapter has no items.
     */
    private void showEmpty() {
        if(emptyView == null) {
            emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_recommend_empty, null);
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    restore();
                    onRefresh();
                }
            });
        }

        if(recommendStatisAdapter.getItemCount() == 0) {
            toggleShowEmpty(true, emptyView, null);
        } else {
            restore();
        }

    }

    private void hideSelect() {
        EventBus.getDefault().post(new EventCenter<>(Constants.EVENT_REC_HIDE_SELECT));
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_recommend_result;
    }

    @Override
    protected void onUserInvisible() {
        logger.logFormat("%s", "RecommendResultFragment onUserInvisible");
    }

    /**
     * Reloads from the start each time the page is shown again, so pages loaded earlier are
     * replaced.
     */
    @Override
    protected void onUserVisible() {
        logger.logFormat("%s", "RecommendResultFragment onUserVisible");
        hideSelect();

        onRefresh();
    }

    @Override
    protected void onFirstUserVisible() {
        logger.logFormat("%s", "RecommendResultFragment onFirstUserVisible");
        hideSelect();
        onRefresh();
    }

    /**
     * Sets isRefresh and an empty timestamp before queryData, which reads both when it builds the
     * request.
     */
    @Override
    public void onRefresh() {
        setRefresh(true);
        isRefresh = true;
        timestamp = "";
        queryData();
    }
}
