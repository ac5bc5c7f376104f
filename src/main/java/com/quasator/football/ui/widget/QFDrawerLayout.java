/*
 * Lets the drawer see multi-finger gestures even after a child has asked it not to intercept
 * touches. requestDisallowInterceptTouchEvent records each request in a field, and
 * dispatchTouchEvent reads that field to lift the ban for a single dispatch.
 */
package com.quasator.football.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * 重写分发事件-多指触摸时临时允许拦截事件后再分发
 */
public class QFDrawerLayout extends DrawerLayout {

    public QFDrawerLayout(Context context) {
        super(context);
    }

    public QFDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QFDrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //当前是否禁止拦截事件
    private boolean mIsDisallowIntercept = false;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int count = ev.getPointerCount();
        // With two or more pointers the ban is lifted, the event is dispatched so the drawer may
        // intercept it, and the ban is then restored; single-touch events pass through unchanged.
        if (count > 1 && mIsDisallowIntercept) {
            requestDisallowInterceptTouchEvent(false);
            boolean handler = super.dispatchTouchEvent(ev);
            requestDisallowInterceptTouchEvent(true);
            return handler;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        //记录当前父容器是否禁止拦截事件
        mIsDisallowIntercept = disallowIntercept;
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }
}
