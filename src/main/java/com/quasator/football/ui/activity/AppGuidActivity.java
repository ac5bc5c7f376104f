/*
 * Shows a swipeable pager of full-screen guide pictures taken from GUIDE_IMAGES, one ImageView per
 * page, and a start button that hands MainActivity to readyGoThenKill. The button's visibility is
 * set once during setup and again on every page change, so with several pictures it is hidden
 * until the user reaches the last page. isApplyStatusBarTranslucency returns true to the base
 * activity. The other hooks read no extras, have no loading view and turn off event bus binding
 * and custom transitions.
 */
package com.quasator.football.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quasator.football.R;
import com.quasator.football.ui.base.BaseActivity;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

/**
 * 用户体验（引导）界面：shown once, on the first run, after the policy is agreed. The guide
 * pictures are swiped through; the start button, shown on the last page, opens MainActivity.
 */
public class AppGuidActivity extends BaseActivity {
    /**
     * Array order is page order. The last index, 2 for three images, is the page that shows the
     * start button.
     */
    private static final int[] GUIDE_IMAGES = {R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3};

    private ViewPager mViewPager;
    private View mBtnStart;

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_app_guid;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        mBtnStart = findViewById(R.id.btn_start);
        // Setup for page 0, which gets no page-selected callback. With one picture (or none) the
        // first page is already the last, so the button starts visible. With three pictures it
        // starts hidden.
        mBtnStart.setVisibility(GUIDE_IMAGES.length <= 1 ? View.VISIBLE : View.GONE);
        mBtnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGoThenKill(MainActivity.class);
            }
        });
        // The adapter builds pages on demand as ViewPager asks for them, and its count comes
        // straight from the image array.
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return GUIDE_IMAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The key object for each page is its ImageView, so an identity check matches a
                // view to its page.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageResource(GUIDE_IMAGES[position]);
                // The adapter must attach the view itself. ViewPager only lays out what
                // instantiateItem has added to the container.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the ImageView that instantiateItem returned once the pager drops that
                // page, so only the pages near the current one stay attached.
                container.removeView((View) object);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The start button shows only on the last page.
                mBtnStart.setVisibility(position == GUIDE_IMAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
}
