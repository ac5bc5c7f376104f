/*
 * ViewPager that sizes its height to its tallest child and can have swipe paging turned off.
 * onMeasure lets the pager measure normally, then re-measures each child with no height limit and
 * uses the largest height. The isScrollable flag only gates the touch methods, so page changes
 * made in code still work.
 */
package com.quasator.football.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.quasator.football.utils.Logger2;

public class WrapContentHeightViewPager extends ViewPager {
    protected static Logger2 logger = Logger2.getLogger (com.quasator.football.ui.widget.WrapContentHeightViewPager.class);
    private boolean isScrollable = true;

    public WrapContentHeightViewPager(Context context) {
        super (context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super (context, attrs);
    }

    private int mMaxHeight = 0;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure (widthMeasureSpec, heightMeasureSpec);
        int childCount = getChildCount ();
        // 取所有子页面中最高的高度作为自身高度
        int maxHeight = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt (i);
            // An unspecified height lets each child report its full content height; children of
            // 120 and 300 pixels give the pager 300.
            child.measure (widthMeasureSpec, MeasureSpec.makeMeasureSpec (0, MeasureSpec.UNSPECIFIED));
            int h = child.getMeasuredHeight ();
            if (h > maxHeight) {
                maxHeight = h;
            }

        }
        // With no children, or all of height 0, the height from super.onMeasure is kept.
        if (maxHeight > 0) {
            setMeasuredDimension (getMeasuredWidth (), maxHeight);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false here and in onInterceptTouchEvent means the pager neither steals nor
        // consumes gestures, so children still get them.
        if (!isScrollable) {
            return false;
        }
        return super.onTouchEvent (ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isScrollable) {
            return false;
        }
        return super.onInterceptTouchEvent (ev);
    }

    // 设置是否能够滑动
    public void setScrollable(boolean enabled) {
        this.isScrollable = enabled;
    }

    public boolean isScrollable() {
        return isScrollable;
    }
}
