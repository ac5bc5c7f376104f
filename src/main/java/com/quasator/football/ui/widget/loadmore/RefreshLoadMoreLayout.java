package com.quasator.football.ui.widget.loadmore;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh layout whose users also load further pages. The screens implement CallBack
 * and drive both calls from their own list listeners.
 */
public class RefreshLoadMoreLayout extends SwipeRefreshLayout {

    public RefreshLoadMoreLayout(Context context) {
        super(context);
    }

    public RefreshLoadMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface CallBack {
        void onRefresh();

        void onLoadMore();
    }
}
