/*
 * Adds paging to the PLA adapter view: it registers itself as its own scroll listener. Each scroll
 * callback checks whether the last item is in view while paging is enabled and no request is
 * pending. Two flags hold the state. mCanLoadMore is turned off by setCanLoadMore(false).
 * mIsLoadingMore is set before onLoadMore and cleared only by onLoadMoreComplete or by disabling
 * paging.
 */
package com.quasator.football.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListAdapter;

import com.github.obsessive.library.pla.PLAAdapterView;

/**
 * PLA list (item clicks reported through PLAAdapterView.OnItemClickListener) that asks its
 * OnLoadMoreListener for the next page when the last row comes into view, one request at a time
 * until onLoadMoreComplete; setCanLoadMore(false) stops paging.
 */
public class PLALoadMoreListView extends PLAAdapterView<ListAdapter> implements AbsListView.OnScrollListener {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean mCanLoadMore = true;
    private boolean mIsLoadingMore = false;

    public PLALoadMoreListView(Context context) {
        super(context);
        setOnScrollListener(this);
    }

    public PLALoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    public PLALoadMoreListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnScrollListener(this);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        mCanLoadMore = canLoadMore;
        // Disabling paging also drops any pending request, so re-enabling it later can trigger a
        // new load straight away.
        if (!canLoadMore) {
            mIsLoadingMore = false;
        }
    }

    public void onLoadMoreComplete() {
        mIsLoadingMore = false;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mOnLoadMoreListener == null || !mCanLoadMore || mIsLoadingMore) {
            return;
        }
        boolean atEnd = visibleItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount;
        // The second test skips lists whose items are all already visible. Example: 10 items with
        // 10 visible never page, while a first visible item of 12 with 8 visible out of 20 loads,
        // since 12+8 reaches 20 and 8 is below 20.
        if (atEnd && visibleItemCount < totalItemCount) {
            mIsLoadingMore = true;
            mOnLoadMoreListener.onLoadMore();
        }
    }
}
