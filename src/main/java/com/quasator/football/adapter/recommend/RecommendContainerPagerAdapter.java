/*
 * Supplies the pages of a recommendation pager: position 0 builds a today fragment wired to the
 * page-change callback, and every other position builds a result fragment. Fragments created for
 * positions 0 and 1 are also recorded in a list that callers read through getFragmentList.
 */
package com.quasator.football.adapter.recommend;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quasator.football.adapter.ListContainerPagerAdapter;
import com.quasator.football.bean.BaseEntity;
import com.quasator.football.ui.fragment.navi.RecommendContainerFragment;
import com.quasator.football.ui.fragment.recommend.RecommendResultFragment;
import com.quasator.football.ui.fragment.recommend.RecommendTodayFragment;

import java.util.ArrayList;
import java.util.List;

public class RecommendContainerPagerAdapter extends ListContainerPagerAdapter {
    /**
     * Handed only to the position-0 fragment so it can report page changes back to the container.
     */
    RecommendContainerFragment.RecommendPageChangeEvent pageChangeEvent;
    /**
     * Filled in the order getItem is called, not by position; fragments for positions past 1 are
     * never recorded here.
     */
    List<Fragment> fragmentList;


    public RecommendContainerPagerAdapter(FragmentManager fm, List<BaseEntity> data, RecommendContainerFragment.RecommendPageChangeEvent pageChangeEvent) {
        super(fm, data);
        this.pageChangeEvent = pageChangeEvent;
        fragmentList = new ArrayList<>();
    }

    public List<Fragment> getFragmentList() {
        return fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = RecommendTodayFragment.newInstance();
                fragmentList.add(fragment);
                ((RecommendTodayFragment) fragment).setRecommendPageChangeEvent(pageChangeEvent);
                break;
            case 1:
                fragment = RecommendResultFragment.newInstance();
                fragmentList.add(fragment);
                break;
            default:
                fragment = RecommendResultFragment.newInstance();
                break;
        }

        // Only the first page starts as user-visible; for example, position 2 gets a hint of
        // false.
        if (position != 0) {
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }
}
