/*
 * Creates the fragment for each match-list tab by position. Positions 0 to 3 map to four dedicated
 * fragment classes, and any other position gets a generic MatchListFragment. The tab list itself
 * goes to the ListContainerPagerAdapter superclass.
 */
package com.quasator.football.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quasator.football.bean.BaseEntity;
import com.quasator.football.ui.fragment.MatchListFragment;
import com.quasator.football.ui.fragment.match.MatchAttentionFragment;
import com.quasator.football.ui.fragment.match.MatchFinishedListFragment;
import com.quasator.football.ui.fragment.match.MatchingListFragment2;
import com.quasator.football.ui.fragment.match.PreMatchListFragment;

import java.util.ArrayList;
import java.util.List;

public class MatchListContainerPagerAdapter extends ListContainerPagerAdapter {

    /**
     * Records fragments in the order getItem creates them. Positions above 3 are never added, and
     * a repeated call for the same position adds another entry.
     */
    List<Fragment> fragmentList = new ArrayList<>();

    public MatchListContainerPagerAdapter(FragmentManager fm, List<BaseEntity> list) {
        super(fm, list);
    }

    public List<Fragment> getFragmentList() {
        return fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        if (position == 0) {
            fragment = new MatchingListFragment2();
            fragmentList.add(fragment);
        } else if (position == 1) {
            fragment = new PreMatchListFragment();
            fragmentList.add(fragment);
        } else if (position == 2) {
            fragment = new MatchFinishedListFragment();
            fragmentList.add(fragment);
        } else if(position == 3) {
            fragment = new MatchAttentionFragment();
            fragmentList.add(fragment);
        } else {
            fragment = new MatchListFragment();
        }
        // Every fragment except the one at position 0 starts flagged as not visible to the user.
        if (position != 0) {
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

}
