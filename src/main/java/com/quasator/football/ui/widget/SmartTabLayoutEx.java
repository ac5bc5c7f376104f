/*
 * Draws a horizontally scrolling row of tabs, one per page of a ViewPager, and keeps it in step
 * with that pager. setViewPager clears the strip, installs InternalViewPagerListener on the pager
 * and builds one tab view per adapter page in populateTabStrip. Tab clicks go back to the pager
 * through TabClickListener. Pager scroll events move the SmartTabStrip indicator and call
 * scrollToTab so the current tab stays in view, and page selection recolours the titles; each
 * event is then passed on to the listener given to setOnPageChangeListener. The tab at index 2 is
 * built as an ImageView with no title, and the steps that set or colour titles skip it.
 */
package com.quasator.football.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quasator.football.R;
import com.github.obsessive.library.smartlayout.SmartTabStrip;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class SmartTabLayoutEx extends HorizontalScrollView {
    /**
     * Relays pager events to the strip and to the scroll position. mScrollState holds the last
     * scroll state so that onPageSelected can tell whether a drag or settle is already moving the
     * strip.
     */
    private class InternalViewPagerListener implements ViewPager.OnPageChangeListener {
        private int mScrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int tabStripChildCount = mTabStrip.getChildCount();
            // Events for pages that have no tab are ignored, whether the strip is empty or the
            // index is out of range, so getChildAt below never reads past the end.
            if ((tabStripChildCount == 0) || (position < 0) || (position >= tabStripChildCount)) {
                return;
            }

            mTabStrip.onViewPagerPageChanged(position, positionOffset);

            View selectedTitle = mTabStrip.getChildAt(position);
            // By default the scroll advances by the same fraction of the current tab's width: at
            // offset 0.5 on a 120 px tab, that is 60 px.
            int extraOffset = (selectedTitle != null)
                    ? (int) (positionOffset * selectedTitle.getWidth()) : 0;
            // In centred mode the step is instead half of each of the two neighbouring tabs, so
            // the centre travels from one tab centre to the next. Widths 100 and 140 at offset 0.5
            // give (50 + 70) * 0.5 = 60. Offsets of exactly 0 or 1 keep the default, and that also
            // avoids reading position + 1 past the last tab.
            if (positionOffset > 0.f && positionOffset < 1.f && mTabStrip.isIndicatorAlwaysInCenter()) {
                int widthCurrent = mTabStrip.getTabWidth(position);
                int widthNext = mTabStrip.getTabWidth(position + 1);
                float distance = ((widthCurrent / 2) + (widthNext / 2)) * positionOffset;
                extraOffset = Math.round(distance);
            }

            scrollToTab(position, extraOffset);

            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {

            // The indicator and scroll are snapped straight to the page only when the pager is
            // idle; while it is dragging or settling, onPageScrolled keeps moving them.
            if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
                mTabStrip.onViewPagerPageChanged(position, 0.0f);
                scrollToTab(position, 0);
            }
            int tabStripChildCount = mTabStrip.getChildCount();
            for (int i = 0; i < tabStripChildCount; i++) {
                View tabView = mTabStrip.getChildAt(i);
                // Tab 2 is an ImageView with no title, so it gets no text colour.
                if (position == i && i != 2) {
                    findTabTitleView(tabView).setTextColor(mTabViewTextSelectedColor);
                } else if (i != 2) {
                    findTabTitleView(tabView).setTextColor(mTabViewTextColor);
                }
                // Every tab, the image tab included, gets its selected state, so state-list
                // backgrounds follow the current page.
                mTabStrip.getChildAt(i).setSelected(position == i);
            }
            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Stored before forwarding, so the next onPageSelected sees the current state.
            mScrollState = state;

            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageScrollStateChanged(state);
            }
        }
    }

    /**
     * Gap in dp kept between the left edge and a scrolled-to tab when the indicator is not
     * centred; the constructor converts it to pixels.
     */
    private static final int TITLE_OFFSET_DIPS = 24;
    private static final int TAB_VIEW_PADDING_DIPS = 16;
    private static final int TAB_VIEW_TEXT_SIZE_SP = 12;
    private static final boolean TAB_VIEW_TEXT_ALL_CAPS = true;

    /**
     * Default for both the normal and the selected title colour when the styled attributes give
     * none.
     */
    private static final int TAB_VIEW_TEXT_COLOR = 0xFC000000;
    private static final int TAB_VIEW_TEXT_MIN_WIDTH = 0;

    private static final boolean DEFAULT_DISTRIBUTE_EVENLY = false;

    private int mTitleOffset;

    private int mTabViewLayoutId;
    private int mTabViewTextViewId;
    private boolean mTabViewTextAllCaps;

    private int mTabViewTextColor;
    private int mTabViewTextSelectedColor;

    private float mTabViewTextSize;
    private int mTabViewTextHorizontalPadding;
    private int mTabViewTextMinWidth;

    protected final SmartTabStrip mTabStrip;

    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mViewPagerPageChangeListener;

    private boolean mDistributeEvenly;

    public SmartTabLayoutEx(Context context) {
        this(context, null);
    }

    public SmartTabLayoutEx(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads styling from the stl_SmartTabLayout attributes and converts the dp and sp defaults
     * with the display density. It then adds a single SmartTabStrip child that fills this scroll
     * view. An id of -1 marks an absent custom layout or text view.
     */
    public SmartTabLayoutEx(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setHorizontalScrollBarEnabled(false);

        // Fill viewport stretches the strip to at least this view's width, so a few tabs, or
        // equal-weight tabs, span the whole bar.
        setFillViewport(true);
        setOverScrollMode(OVER_SCROLL_NEVER);

        final DisplayMetrics metrics = getResources().getDisplayMetrics();
        final float density = metrics.density;
        final float defaultTextSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, TAB_VIEW_TEXT_SIZE_SP, metrics);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.stl_SmartTabLayout,
                defStyle, 0);

        // Attributes are read by their index in the stl_SmartTabLayout styleable
        final boolean textAllCaps = a.getBoolean(5, TAB_VIEW_TEXT_ALL_CAPS);

        final int textColor = a.getColor(6, TAB_VIEW_TEXT_COLOR);
        // With no selected colour set, it falls back to the same default as the normal colour, so
        // selection then shows no colour change.
        final int textSelectedColor = a.getColor(4, TAB_VIEW_TEXT_COLOR);

        final float textSize = a.getDimension(9, defaultTextSize);

        final int horizontalPadding = a.getDimensionPixelSize(7,
                (int) (TAB_VIEW_PADDING_DIPS * density));

        final int minWidth = a.getDimensionPixelSize(8,
                (int) (TAB_VIEW_TEXT_MIN_WIDTH * density));

        final int tabTextLayoutId = a.getResourceId(1, -1);
        final int tabTextViewId = a.getResourceId(2, -1);

        final boolean distributeEvenly = a.getBoolean(10, DEFAULT_DISTRIBUTE_EVENLY);
        // The TypedArray is recycled once every value has been read; nothing is read from it after
        // this.
        a.recycle();

        // 修改 Title 偏移
        mTitleOffset = (int) (TITLE_OFFSET_DIPS * density);

        mTabViewTextAllCaps = textAllCaps;
        mTabViewTextColor = textColor;
        mTabViewTextSelectedColor = textSelectedColor;
        mTabViewTextSize = textSize;
        mTabViewTextHorizontalPadding = horizontalPadding;
        mTabViewTextMinWidth = minWidth;

        mTabViewLayoutId = tabTextLayoutId;
        mTabViewTextViewId = tabTextViewId;

        mDistributeEvenly = distributeEvenly;

        // The strip reads its own attributes from the same AttributeSet, including whether the
        // indicator stays centred.
        mTabStrip = new SmartTabStrip(context, attrs);

        // Construction fails if equal-weight tabs are requested while mTabStrip.isIndicatorAlwaysInCenter() holds.
        if (distributeEvenly && mTabStrip.isIndicatorAlwaysInCenter()) {
            throw new UnsupportedOperationException("'distributeEvenly' and "
                    + "'indicatorAlwaysInCenter' both use does not support");
        }

        addView(mTabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    //设置TabItem 标题位置
    private void scrollToTab(int tabIndex, int positionOffset) {
        // Scrolls so that the tab at tabIndex, shifted right by positionOffset pixels, lands at a
        // fixed spot. In centred mode that spot is the view's centre, given the start padding set
        // in onSizeChanged: with w 400 and a first tab of 200 the padding is 100, and a 100 px tab
        // at left 300 gets scrollX 250, which puts its centre at 200. Otherwise the tab sits
        // mTitleOffset from the left edge.
        final int tabStripChildCount = mTabStrip.getChildCount();
        if ((tabStripChildCount == 0) || (tabIndex < 0) || (tabIndex >= tabStripChildCount)) {
            return;
        }

        View selectedChild = mTabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            int targetScrollX = selectedChild.getLeft() + positionOffset;

            if (mTabStrip.isIndicatorAlwaysInCenter()) {
                int firstTabWidth = mTabStrip.getTabWidth(0);
                // With getTabWidth(0) = 200 and a selected width of 100, the target moves back by 50.
                targetScrollX -= (firstTabWidth - selectedChild.getWidth()) / 2;
            } else if (tabIndex > 0 || positionOffset > 0) {
                // If we're not at the first child and are mid-scroll, make sure we obey the offset
                targetScrollX -= mTitleOffset;
            }

            // HorizontalScrollView clamps scrollTo to the scrollable range, so a target below zero
            // or past the end stops at the edge.
            scrollTo(targetScrollX, 0);
        }
    }

    /**
     * Builds the tab used when no custom layout is set: a centred TextView of full height and wrap
     * width, with the configured colour, pixel text size, caps and horizontal padding. Its
     * LinearLayout params are the ones populateTabStrip changes for equal distribution.
     */
    protected TextView createDefaultTabView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(mTabViewTextColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTabViewTextSize);
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // Takes its touch feedback background from the theme's selectableItemBackground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            TypedValue outValue = new TypedValue();
            getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground,
                    outValue, true);
            textView.setBackgroundResource(outValue.resourceId);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            textView.setAllCaps(mTabViewTextAllCaps);
        }

        textView.setPadding(mTabViewTextHorizontalPadding, 0, mTabViewTextHorizontalPadding, 0);

        // A minimum width of 0, the default, leaves the width to the text.
        if (mTabViewTextMinWidth > 0) {
            textView.setMinWidth(mTabViewTextMinWidth);
        }

        return textView;
    }
    //创建图标按钮
    protected ImageView createSpecialTabView(Context context) {
        // Uses the same wrap-width, full-height LinearLayout params as the text tabs, so equal
        // distribution can set a weight on it as well; no image is set here.
        ImageView iv=new ImageView(context);
        iv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        iv.setPadding(0,0,0,0);
        return iv;
    }

    /**
     * Looks first for the configured text view id inside the tab, then for the tab itself if it is
     * a TextView, and returns null when neither is found.
     */
    private TextView findTabTitleView(View tabView) {
        if (mTabViewTextViewId != -1) {
            View title = tabView.findViewById(mTabViewTextViewId);
            if (title instanceof TextView) {
                return (TextView) title;
            }
        }
        return (tabView instanceof TextView) ? (TextView) tabView : null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Once attached, the view jumps to the pager's current page so the bar starts at the right
        // position.
        if (mViewPager != null) {
            scrollToTab(mViewPager.getCurrentItem(), 0);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // In centred mode, padding at each side equal to half the free space beside the first and
        // last tab lets both tabs scroll to the middle: a width of 400 and a first tab of 120 give
        // 140. Turning off clip-to-padding keeps tabs drawn inside that padding.
        if (mTabStrip.isIndicatorAlwaysInCenter() && mTabStrip.getChildCount() > 0) {
            int firstTabWidth = mTabStrip.getTabWidthWithMargins(0);
            int lastTabWidth = mTabStrip.getTabWidthWithMargins(mTabStrip.getChildCount() - 1);
            int padding = (w - firstTabWidth) / 2;
            int paddingEnd = (w - lastTabWidth) / 2;
            setPadding(padding, getPaddingTop(), paddingEnd, getPaddingBottom());
            setClipToPadding(false);
        }
    }

    // 遍历Tabs设置到LinearLayout中
    protected void populateTabStrip() {
        // Needs mViewPager and its adapter to be set; setViewPager calls it after clearing the
        // strip. One click listener instance serves every tab.
        final PagerAdapter adapter = mViewPager.getAdapter();
        final View.OnClickListener tabClickListener = new TabClickListener();
        final LayoutInflater layoutInflater = LayoutInflater.from(getContext());

        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView = null;
            TextView tabTitleView = null;

            // The custom layout is inflated without being attached, so it takes layout params from
            // the strip and is added further down.
            if (mTabViewLayoutId != -1) {
                tabView = layoutInflater.inflate(mTabViewLayoutId, mTabStrip, false);
            }

            if (mTabViewTextViewId != -1 && tabView != null) {
                tabTitleView = (TextView) tabView.findViewById(mTabViewTextViewId);
            }

            if (tabView == null) {
                //第三个标题是 图标按钮
                if(i==2){
                    tabView=createSpecialTabView(getContext());
                }else{
                    tabView = createDefaultTabView(getContext());
                }
            }

            // The image tab has no title, so the TextView lookup and the missing-title error apply
            // only to the other tabs.
            if(i!=2){
                if (tabTitleView == null && TextView.class.isInstance(tabView)) {
                    tabTitleView = (TextView) tabView;
                }

                if (tabTitleView == null) {
                    throw new IllegalStateException("tabTitleView not found.");
                }
            }


            // A width of zero with weight 1 shares the strip's width equally among all tabs.
            if (mDistributeEvenly) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                lp.width = 0;
                lp.weight = 1;
            }
            //设置Tab标题
            if (i != 2) {
                tabTitleView.setText(adapter.getPageTitle(i));
            }
            tabView.setOnClickListener(tabClickListener);

            mTabStrip.addView(tabView);
            // Only the page that is current now is marked here; later changes are handled by
            // onPageSelected.
            if (i == mViewPager.getCurrentItem() && i != 2) {
                tabView.setSelected(true);
                tabTitleView.setTextColor(mTabViewTextSelectedColor);
            }
        }
    }

    public void setCustomTabColorizer(SmartTabLayout.TabColorizer tabColorizer) {
        mTabStrip.setCustomTabColorizer(tabColorizer);
    }

    /**
     * Takes effect only for tabs built by the next setViewPager call; -1 for either id means none.
     */
    public void setCustomTabView(int layoutResId, int textViewId) {
        mTabViewLayoutId = layoutResId;
        mTabViewTextViewId = textViewId;
    }

    /**
     * Read only when tabs are built, so it applies from the next setViewPager call.
     */
    public void setDistributeEvenly(boolean distributeEvenly) {
        mDistributeEvenly = distributeEvenly;
    }

    public void setDividerColors(int... colors) {
        mTabStrip.setDividerColors(colors);
    }

    public void setIndicationInterpolator(com.ogaclejapan.smarttablayout.SmartTabIndicationInterpolator interpolator) {
        mTabStrip.setIndicationInterpolator(interpolator);
    }

    /**
     * The listener receives each pager event after this view has handled it; setViewPager takes
     * the pager's own listener slot, so outside code hooks in here.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mViewPagerPageChangeListener = listener;
    }

    public void setSelectedIndicatorColors(int... colors) {
        mTabStrip.setSelectedIndicatorColors(colors);
    }

    /**
     * Old tabs are always removed, and passing null leaves the strip empty.
     */
    public void setViewPager(ViewPager viewPager) {
        mTabStrip.removeAllViews();

        mViewPager = viewPager;

        if (viewPager != null) {
            // setOnPageChangeListener replaces any single listener already on the pager.
            viewPager.setOnPageChangeListener(new InternalViewPagerListener());
            populateTabStrip();
        }
    }

    /**
     * Finds the clicked tab's index by identity and moves the pager there; a view not found in the
     * strip does nothing.
     */
    private class TabClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                if (v == mTabStrip.getChildAt(i)) {
                    mViewPager.setCurrentItem(i);
                    return;
                }
            }
        }
    }
}
