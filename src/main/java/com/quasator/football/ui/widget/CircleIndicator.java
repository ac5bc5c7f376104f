/*
 * Draws a page indicator for a ViewPager. setViewPager creates one dot view per adapter page and
 * registers a page-change listener. Each page selection then repaints every dot so that only the
 * current one is opaque white. The pager reference is kept so that a later setViewPager call can
 * detach the listener from the previous pager. The number of dots is fixed when setViewPager runs,
 * so a change in adapter size needs another call.
 */
package com.quasator.football.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots under a ViewPager, one per page; the dot of the current page is filled white,
 * the others are half transparent. The dots follow page changes.
 */
public class CircleIndicator extends LinearLayout {
    private ViewPager mViewPager;
    private final int mDotSize;
    private final int mDotMargin;

    /**
     * Kept as one final instance because removeOnPageChangeListener needs the very object that was
     * added.
     */
    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectDot(position);
        }
    };

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Dots are 6 dp with 3 dp margins on each side, so neighbouring dots sit 6 dp apart. Both
        // sizes are converted to whole pixels once, from the display density; at density 2 a dot
        // is 12 px.
        mDotSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        mDotMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
    }

    /**
     * Builds one dot per page of the pager's adapter; the adapter must be set first.
     */
    public void setViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mViewPager = viewPager;
        // Old dots are cleared even when the new pager is null, which leaves the indicator empty.
        removeAllViews();
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(mDotSize, mDotSize);
            lp.leftMargin = mDotMargin;
            lp.rightMargin = mDotMargin;
            addView(dot, lp);
        }
        // Paints the starting state before any page change, so the dot of the pager's current item
        // starts out white.
        selectDot(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(mPageChangeListener);
    }

    private void selectDot(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            // Alpha 128 of 255 gives the half-transparent white of the inactive dots. A position
            // outside the child range leaves every dot dim.
            circle.setColor(i == position ? Color.WHITE : Color.argb(128, 255, 255, 255));
            getChildAt(i).setBackground(circle);
        }
    }
}
