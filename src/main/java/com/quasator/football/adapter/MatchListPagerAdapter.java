/*
 * Supplies the match list tabs, choosing a fragment class by position while the base adapter's
 * items give the page count and titles. Fragments for positions 0 to 3 are also recorded in a list
 * that getFragments exposes.
 */
package com.quasator.football.adapter;

import androidx.fragment.app.Fragment;

import com.quasator.football.bean.BaseEntity;
import com.quasator.football.ui.fragment.MatchListFragment;
import com.quasator.football.ui.fragment.match.MatchAttentionFragment;
import com.quasator.football.ui.fragment.match.MatchFinishedListFragment;
import com.quasator.football.ui.fragment.match.MatchingListFragment2;
import com.quasator.football.ui.fragment.match.PreMatchListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛事列表pager adapter
 *
 */
@SuppressWarnings("rawtypes")
public class MatchListPagerAdapter extends BaseEntityPagerAdapter {

    List<Fragment> fragments = new ArrayList<>();

    public MatchListPagerAdapter(androidx.fragment.app.FragmentManager fm, List<BaseEntity> items) {
        super(fm, items);
    }

    @Override
    public Fragment getItem(int i) {
        Fragment fragment;

        if (i == 0) {
            fragment = new MatchingListFragment2();
            fragments.add(fragment);
        } else if (i == 1) {
            fragment = new PreMatchListFragment();
            fragments.add(fragment);
        } else if (i == 2) {
            fragment = new MatchFinishedListFragment();
            fragments.add(fragment);
        } else if (i == 3) {
            fragment = new MatchAttentionFragment();
            fragments.add(fragment);
        } else {
            fragment = new MatchListFragment();
        }
        // Every page except the first starts with a false visibility hint.
        if (i != 0) {
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    /**
     * Returns the live list in the order getItem was called, which need not match page order.
     */
    public List<Fragment> getFragments() {
        return fragments;
    }
}
