/*
 * Builds one DataFragment per league for a pager whose count and titles come from the button list
 * given to the parent adapter. Each created fragment is recorded in a list exposed through
 * getFragmentList.
 */
package com.quasator.football.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quasator.football.bean.BaseEntity;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.ui.fragment.DataFragment;

import java.util.ArrayList;
import java.util.List;

public class DataListContainerPagerAdapter extends ListContainerPagerAdapter {

    private List<LeaguesBaseInfoEntity> mLeageueList;

    private List<Fragment> fragmentList = new ArrayList<Fragment>();

    public DataListContainerPagerAdapter(FragmentManager fm, List<BaseEntity> btnList,
                                         List<LeaguesBaseInfoEntity> liveLeaguesList) {
        super(fm, btnList);
        mLeageueList = liveLeaguesList;
    }

    public List<Fragment> getFragmentList() {
        return fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // The league list is indexed by page position, so it needs an entry for every page the
        // button list creates.
        Fragment fragment = DataFragment.newInstance(mLeageueList.get(position));
        // Fragments are appended in creation order, which need not match page position.
        fragmentList.add(fragment);
        // Only the first page starts marked as visible to the user.
        if(position != 0){
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }
}
