// Stand-in for com.github.obsessive.library.widgets.XViewPager (library not served by any
// registry), written from the app's callers.
package com.github.obsessive.library.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The ViewPager the app's layouts use for their tab pages; the callers use only ViewPager's own
 * members.
 */
public class XViewPager extends ViewPager {

    public XViewPager(Context context) {
        super(context);
    }

    public XViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
