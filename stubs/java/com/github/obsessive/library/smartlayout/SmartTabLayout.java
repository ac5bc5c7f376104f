// Stand-in for com.github.obsessive.library.smartlayout.SmartTabLayout (library not served by any
// registry): the served com.ogaclejapan.smarttablayout.SmartTabLayout does what the callers need.
package com.github.obsessive.library.smartlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The tab strip over a ViewPager used by the app's layouts.
 */
public class SmartTabLayout extends com.ogaclejapan.smarttablayout.SmartTabLayout {

    public SmartTabLayout(Context context) {
        super(context);
    }

    public SmartTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
