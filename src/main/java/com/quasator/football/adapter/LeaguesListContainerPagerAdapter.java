/*
 * Pager over a league list that takes its page count and titles from ListContainerPagerAdapter's
 * category list, but builds each page from the league entry at the same index. Competition id 341
 * gets a ChinaCompetitionFragment, and every other id gets a LeaguesFragment. The category list
 * and the league list are read with the same index.
 */
package com.quasator.football.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quasator.football.bean.BaseEntity;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.ui.fragment.LeaguesFragment;
import com.quasator.football.ui.fragment.competition.ChinaCompetitionFragment;

import java.util.List;

/**
 * 赛事列表ContainerPagerAdapter
 */
public class LeaguesListContainerPagerAdapter extends ListContainerPagerAdapter {
    private List<LeaguesBaseInfoEntity> mLeageueList;

    public LeaguesListContainerPagerAdapter(FragmentManager mFragmentManager, List<BaseEntity> categoryList, List<LeaguesBaseInfoEntity> list) {
        super(mFragmentManager, categoryList);
        mLeageueList = list;

    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // The position indexes mLeageueList while the count comes from the category list, so the
        // league list needs at least as many entries as there are categories.
        if (mLeageueList.get(position).getCompetition_id() == 341) {
            // 赛事 341 使用 ChinaCompetitionFragment
            fragment = new ChinaCompetitionFragment(mLeageueList.get(position));
        } else {
            fragment = new LeaguesFragment(mLeageueList.get(position));
        }

        if (position != 0) {
            // Only the first page keeps its default visible hint; all later pages start with it
            // set to false.
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }
}
