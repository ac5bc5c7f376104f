/*
 * Supplies the pages of the recommend pager: position 0 is a RecommendTodayFragment wired to the
 * page-change listener, and position 1 is a RecommendResultFragment. Each fragment built for these
 * two positions is also recorded in a list that getFragments returns. The entity list is handed to
 * the BaseEntityPagerAdapter base.
 */
package com.quasator.football.adapter.recommend;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quasator.football.bean.BaseEntity;
import com.quasator.football.adapter.BaseEntityPagerAdapter;
import com.quasator.football.ui.base.BaseFragment;
import com.quasator.football.ui.fragment.navi.RecommendContainerFragment;
import com.quasator.football.ui.fragment.recommend.RecommendResultFragment;
import com.quasator.football.ui.fragment.recommend.RecommendTodayFragment;

import java.util.ArrayList;
import java.util.List;

public class RecommendPagerAdapter extends BaseEntityPagerAdapter {
    RecommendContainerFragment.RecommendPageChangeEvent pageChangeListener;
    /**
     * Grows by one each time getItem builds page 0 or 1, in call order; nothing here removes
     * entries.
     */
    List<Fragment> fragments;

    public RecommendPagerAdapter(FragmentManager fm, List<BaseEntity> entityList
            , RecommendContainerFragment.RecommendPageChangeEvent pageChangeListener
    ) {
        super(fm, entityList);
        this.pageChangeListener = pageChangeListener;
        fragments = new ArrayList<>();
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment baseFragment;
        switch (position) {
            case 0:
                baseFragment = RecommendTodayFragment.newInstance();
                fragments.add(baseFragment);
                ((RecommendTodayFragment) baseFragment).setRecommendPageChangeEvent(pageChangeListener);
                break;
            case 1:
                baseFragment = RecommendResultFragment.newInstance();
                fragments.add(baseFragment);
                break;
            default:
                // Any position beyond 1 also yields a result fragment, but that fragment is not
                // added to fragments.
                baseFragment = RecommendResultFragment.newInstance();
        }
        // Every page except the first is created with its user-visible hint set to false; page 0
        // keeps the fragment's default hint.
        if (position != 0)
            baseFragment.setUserVisibleHint(false);
        return baseFragment;
    }

    public List<Fragment> getFragments() {
        return fragments;
    }
}
