// Stand-in for the loading/error/empty view switcher of com.github.obsessive.library (library not
// served by any registry): shows a state view in place of the screen's target view.
package com.github.obsessive.library.loading;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Swaps the target view in its parent for a loading, error, network-error or empty view, and puts
 * the target back on restore. The state views are built in code.
 */
public class VaryViewHelperController {

    private static final String DEFAULT_LOADING = "加载中...";
    private static final String DEFAULT_ERROR = "加载失败，点击重试";
    /** The default error text where a tap does nothing. */
    private static final String DEFAULT_FAILED = "加载失败";
    private static final String DEFAULT_NETWORK_ERROR = "网络不可用，点击重试";
    private static final String DEFAULT_EMPTY = "暂无数据";

    private final View mTargetView;
    private ViewGroup mParent;
    private int mIndex;
    private ViewGroup.LayoutParams mParams;
    private View mCurrentView;
    private int mLoadingLayoutId;

    public VaryViewHelperController(View targetView) {
        this.mTargetView = targetView;
        this.mCurrentView = targetView;
    }

    /**
     * A layout to show while loading instead of the built-in spinner; 0 for the built-in one.
     */
    public void setLoadingLayout(int loadingLayoutId) {
        this.mLoadingLayoutId = loadingLayoutId;
    }

    private boolean findParent() {
        if (mParent != null) {
            return true;
        }
        mParams = mTargetView.getLayoutParams();
        if (mTargetView.getParent() instanceof ViewGroup) {
            mParent = (ViewGroup) mTargetView.getParent();
            mIndex = mParent.indexOfChild(mTargetView);
            return true;
        }
        return false;
    }

    private void showView(View view) {
        if (!findParent() || mCurrentView == view) {
            return;
        }
        if (mCurrentView != null && mCurrentView.getParent() == mParent) {
            mParent.removeView(mCurrentView);
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mParent.addView(view, mIndex, mParams);
        mCurrentView = view;
    }

    private View buildStateView(boolean progress, String text, View.OnClickListener onClickListener) {
        LinearLayout layout = new LinearLayout(mTargetView.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        if (progress) {
            layout.addView(new ProgressBar(mTargetView.getContext()));
        }
        TextView textView = new TextView(mTargetView.getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        layout.addView(textView);
        if (onClickListener != null) {
            layout.setOnClickListener(onClickListener);
        }
        return layout;
    }

    public void showLoading(String msg) {
        if (mLoadingLayoutId != 0) {
            showView(LayoutInflater.from(mTargetView.getContext()).inflate(mLoadingLayoutId, null));
            return;
        }
        showView(buildStateView(true, TextUtils.isEmpty(msg) ? DEFAULT_LOADING : msg, null));
    }

    public void showError(String errorMsg, View.OnClickListener onClickListener) {
        String text = onClickListener != null ? DEFAULT_ERROR : DEFAULT_FAILED;
        showView(buildStateView(false, TextUtils.isEmpty(errorMsg) ? text : errorMsg, onClickListener));
    }

    public void showNetworkError(View.OnClickListener onClickListener) {
        showView(buildStateView(false, DEFAULT_NETWORK_ERROR, onClickListener));
    }

    public void showEmpty(String emptyMsg, View.OnClickListener onClickListener) {
        showView(buildStateView(false, TextUtils.isEmpty(emptyMsg) ? DEFAULT_EMPTY : emptyMsg, onClickListener));
    }

    public void showEmpty(View emptyView, View.OnClickListener onClickListener) {
        if (emptyView == null) {
            showEmpty((String) null, onClickListener);
            return;
        }
        if (onClickListener != null) {
            emptyView.setOnClickListener(onClickListener);
        }
        showView(emptyView);
    }

    public void showEmpty(int layoutId, View.OnClickListener onClickListener) {
        View view = LayoutInflater.from(mTargetView.getContext()).inflate(layoutId, null);
        showEmpty(view, onClickListener);
    }

    /**
     * Puts the target view back.
     */
    public void restore() {
        showView(mTargetView);
    }
}
