/*
 * Base for list screens that combine PullRefreshLayout pull-to-refresh with load-more driven by a
 * RecyclerView scroll listener. Both paths end in the subclass's loadData, and isRefresh tells it
 * whether to replace the list (refresh, with page reset to 1) or append to it. The subclass must
 * attach getOnScrollListener to its RecyclerView and supply the item count, layout manager and
 * refresh layout that the listener reads.
 */
package com.quasator.football.ui.activity.base;

import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.ui.base.BaseActivity;

public abstract class BaseAttentionListActivity extends BaseActivity implements PullRefreshLayout.OnRefreshListener {

    /**
     * Starts at 0 and is set to 1 by onRefresh; this class never advances it for load-more, so
     * loadData must do that.
     */
    protected int page = 0;
    private boolean isRefresh = false;

    protected void setViewVisible(View v, int state) {
        if (v != null) {
            v.setVisibility(state);
        }
    }

    protected void showMsg(TextView v, String msg) {
        if (v != null) {
            v.setText(msg);
        }
    }

    /**
     * Uses mToolbar as the action bar, with the up arrow shown and no title text.
     */
    protected void setToolBar() {
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setTitle("");
    }

    protected abstract void loadData();

    protected abstract int getItemCount();

    @NonNull
    protected abstract LinearLayoutManager getLayoutManager();

    protected abstract PullRefreshLayout getPullRefreshLayout();

    protected abstract boolean hasMoreItem();

    /**********
     * 下拉刷新
     ******************/
    @Override
    public void onRefresh() {
        // The spinner is turned on here; the subclass has to turn it off once loadData finishes.
        getPullRefreshLayout().setRefreshing(true);
        page = 1;
        isRefresh = true;
        loadData();
    }

    /*上拉加载*/
    private int lastVisibleItem;

    protected RecyclerView.OnScrollListener getOnScrollListener() {
        return onScrollListener;
    }

    /*上拉加载*/
    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // Load-more fires when scrolling stops with the last row visible: with 20 items,
            // lastVisibleItem 19 gives 19 + 1 == 20.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1 == getItemCount())) {
                if (hasMoreItem() && getPullRefreshLayout() != null) {
                    // The same refresh spinner doubles as the load-more indicator.
                    getPullRefreshLayout().setRefreshing(true);
                    loadMore();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Recorded on every scroll so the idle check uses the latest position.
            lastVisibleItem = getLayoutManager().findLastVisibleItemPosition();
        }
    };

    protected void loadMore() {
        isRefresh = false;
        loadData();
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
