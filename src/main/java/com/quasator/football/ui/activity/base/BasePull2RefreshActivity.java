/*
 * Base for single-list screens with SwipeRefreshLayout pull-to-refresh and optional load-more.
 * initViewsAndEvents wires the subclass's swipe layout and RecyclerView to a vertical
 * LinearLayoutManager, adds the optional divider and adapter, and attaches the scroll listener
 * only when loadMoreEnable is true. onRefresh checks the network and then calls refreshData;
 * without a network it shows an error view whose click runs onRefresh again. Scrolling to the last
 * row while more items exist calls loadMore, and the remaining hooks from the base class are left
 * empty or disabled.
 */
package com.quasator.football.ui.activity.base;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quasator.football.R;
import com.quasator.football.ui.base.BaseSwipeBackActivity;
import com.quasator.football.ui.widget.itemDecoration.DividerItemDecoration;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

/**
 * 基本的下拉刷新页面
 */
public abstract class BasePull2RefreshActivity extends BaseSwipeBackActivity implements SwipeRefreshLayout.OnRefreshListener {
    XSwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;
    /**
     * Page size of 20, offered to subclasses; this class does not use it.
     */
    protected static final int PAGE_SIZE = 20;
    LinearLayoutManager linearLayoutManager;

    @Override
    protected View getLoadingTargetView() {
        // The loading view covers whatever layout getSwipeRefreshLayout returns.
        return getSwipeRefreshLayout();
    }

    @Override
    protected void initViewsAndEvents() {
        // The toolbar must have the id R.id.toolbar in the subclass's layout.
        initToolBar(R.id.toolbar, isShowBack());
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        swipeRefreshLayout = getSwipeRefreshLayout();
        recyclerView = getRecyclerView();
        recyclerView.setLayoutManager(linearLayoutManager);
        swipeRefreshLayout.setOnRefreshListener(this);

        // getDividerItemDecoration and getAdapter are each called twice, so subclasses should
        // return the same instance every time; otherwise the object that is checked differs from
        // the one that is set.
        if (getDividerItemDecoration() != null) {
            recyclerView.addItemDecoration(getDividerItemDecoration());
        }
        if (getAdapter() != null) {
            recyclerView.setAdapter(getAdapter());
        }
        if (loadMoreEnable()) {
            // setOnScrollListener keeps a single listener and replaces any set the same way
            // before.
            recyclerView.setOnScrollListener(onScrollListener);
        }
    }

    /*上拉加载*/
    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        // Per-listener state that onScrolled updates and the idle check reads.
        int lastVisibleItem = 0;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // For example, with 20 rows, stopping with row 19 visible gives 19 + 1 == 20 and calls
            // loadMore if hasMoreItem is true.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1 == getItemCount())) {
                if (hasMoreItem()) {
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


    protected abstract boolean isShowBack();

    protected abstract boolean loadMoreEnable();

    protected abstract boolean hasMoreItem();

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        // Returning null together with false below means no custom screen transition is applied.
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void onRefresh() {
        if (NetUtils.isNetworkAvailable(mContext)) {
            // The spinner is turned on here; refreshData must call setRefreshing(false) when it
            // finishes.
            setRefreshing(true);
            refreshData();
        } else {
            toggleNetworkError(true, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Retrying through onRefresh repeats the network check, so a tap while still
                    // offline shows the error again.
                    BasePull2RefreshActivity.this.onRefresh();
                }
            });
        }
    }

    protected void setRefreshing(boolean isRefreshing) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(isRefreshing);
        }
    }

    protected abstract void refreshData();

    protected abstract void loadMore();

    protected abstract int getItemCount();

    protected abstract RecyclerView.Adapter getAdapter();

    protected abstract DividerItemDecoration getDividerItemDecoration();


    protected abstract XSwipeRefreshLayout getSwipeRefreshLayout();


    protected abstract RecyclerView getRecyclerView();

    @Override
    protected void getBundleExtras(Bundle extras) {

    }
}
