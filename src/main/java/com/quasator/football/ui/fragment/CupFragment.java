/*
 * Shows cup standings as swipeable tabs, one page per entry of a string array, with a tab strip
 * kept in step with the pager. initViewsAndEvents builds the pages, picks a default tab from the
 * current weekday and hour, and listens for page changes. The last selected index is kept in
 * mCurrentPosition and restored each time the fragment becomes visible again.
 */
package com.quasator.football.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.adapter.LeaguesFragmentPagerAdapter;
import com.quasator.football.bean.BaseEntity;
import com.quasator.football.data.CurrentCompetition;
import com.quasator.football.ui.base.BaseFragment;
import com.quasator.football.utils.DateUtils;
import com.quasator.football.utils.Logger2;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.smartlayout.SmartTabLayout;
import com.github.obsessive.library.widgets.XViewPager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 杯赛积分榜，按分类显示多个TAB页.
 */
public class CupFragment extends BaseFragment {

    @BindView(R.id.fragment_match_pager)
    XViewPager mViewPager;

    private Logger2 logger = Logger2.getLogger(CupFragment.class);
    @BindView(R.id.fragment_team_integralrank_smart)
    SmartTabLayout mSmartTabLayout;
    List<BaseEntity> mCategoryList;
    private LeaguesFragmentPagerAdapter mCupRankAdapter = null;
    /**
     * Index of the tab to show; setCurrentIndex only changes it, and it takes effect at the next
     * setCurrentItem in initViewsAndEvents or onUserVisible.
     */
    int mCurrentPosition = 0;

    @Override
    protected View getLoadingTargetView() {
        return mViewPager;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_cup;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void initViewsAndEvents() {
        mCategoryList = new ArrayList<>();
        String[] items = getResources().getStringArray(R.array.cup_stat_integral_rank);
        for (int i = 0; i < items.length; i++) {
            // Each category uses its label as both fields of BaseEntity.
            mCategoryList.add(new BaseEntity(items[i], items[i]));
        }
        // The offscreen limit equals the tab count, so every page stays alive once created.
        mViewPager.setOffscreenPageLimit(mCategoryList.size());
        // The pages are those of the current competition, the cup that its pages read too.
        mCupRankAdapter = new LeaguesFragmentPagerAdapter(getChildFragmentManager(), mCategoryList, CurrentCompetition.getInstance().getCurrentLeaguesInfo(), 0, 0);
        mViewPager.setAdapter(mCupRankAdapter);

        // 按星期和小时决定默认选中的TAB
        Date d = new Date();
        int wd = DateUtils.getWeekDay(d);
        int hd = DateUtils.getHourOfDay(d);
        // Tab 3 is chosen when the weekday is above 6, or equals 6 with an hour above 23; weekday
        // 7 gives 3, weekday 6 at hour 10 keeps 0, and any weekday up to 5 keeps 0.
        if (wd > 5) {
            if (wd > 6) {
                setCurrentIndex(3);
            } else if (wd == 6) {
                if (hd > 23) {
                    setCurrentIndex(3);
                }
            }
        }
        // Runs after setAdapter because a ViewPager has no pages to select before an adapter is
        // set.
        mViewPager.setCurrentItem(mCurrentPosition);
        mSmartTabLayout.setDistributeEvenly(true);
        mSmartTabLayout.setViewPager(mViewPager);
        mSmartTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                BaseFragment fragment = (BaseFragment) mViewPager.getAdapter().instantiateItem(mViewPager, i);
                // Only the index is kept; it is what onUserVisible restores.
                mCurrentPosition = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {
        // The null check covers a call made before the views are bound.
        if (mViewPager != null) {
            mViewPager.setCurrentItem(mCurrentPosition);
        }
    }

    public void setCurrentIndex(int index) {
        this.mCurrentPosition = index;
    }

    @Override
    protected void onUserInvisible() {
    }

}
