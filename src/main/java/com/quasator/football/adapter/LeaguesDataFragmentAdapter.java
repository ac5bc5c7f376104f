/*
 * Pager adapter that builds a DataFragment for each page from the league info at the same index
 * and keeps every fragment it creates. The items list is handed to BaseEntityPagerAdapter.
 */
package com.quasator.football.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quasator.football.bean.BaseEntity;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.ui.fragment.DataFragment;

import java.util.ArrayList;
import java.util.List;

public class LeaguesDataFragmentAdapter extends BaseEntityPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    private List<LeaguesBaseInfoEntity> leaguesInfos;

    public LeaguesDataFragmentAdapter(FragmentManager fm, List<BaseEntity> items, List<LeaguesBaseInfoEntity> leaguesInfos) {
        super(fm, items);
        this.leaguesInfos = leaguesInfos;
    }

    @Override
    public Fragment getItem(int position) {
        // leaguesInfos must have an entry for every position the pager asks for.
        Fragment fragment = DataFragment.newInstance(leaguesInfos.get(position));
        // Each call appends, so the list grows every time the pager requests a fragment.
        fragments.add(fragment);
        if (position != 0) {
            // Every page except the first starts marked as not visible to the user.
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    public List<Fragment> getFragments() {
        return fragments;
    }
}
