/*
 * Builds one TeamRankFragment per header entry of a TeamRankTitleInfoEntity, gives each fragment
 * its own entry, and exposes them as pager pages. The page count is the size of the entity's list,
 * and tab titles are taken from the entity's title list by position. setStatisticsTitleInfoEntity
 * swaps the entity and rebuilds the fragment list the same way as the constructor, but does not
 * call notifyDataSetChanged itself.
 */
package com.quasator.football.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quasator.football.bean.team.TeamRankTitleInfoEntity;
import com.quasator.football.ui.base.BaseRankFragment;
import com.quasator.football.ui.fragment.team.TeamRankFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛事排行榜PagerAdapter
 */

public class LeaguesRankPager2Adapter extends FragmentPagerAdapter {
    /**
     * Fragments are held in list order, so index i is configured with entry i of the entity's
     * list.
     */
    private List<BaseRankFragment> mFragmentList;
    private TeamRankTitleInfoEntity mstatisticsTitleInfoEntity;


    public LeaguesRankPager2Adapter(FragmentManager fm, TeamRankTitleInfoEntity msstatisticsTitleInfoEntity) {
        super(fm);
        this.mstatisticsTitleInfoEntity = msstatisticsTitleInfoEntity;
        mFragmentList = new ArrayList<BaseRankFragment>();
        // A null entity or a null list leaves the fragment list empty, which matches getCount
        // returning 0.
        if (mstatisticsTitleInfoEntity != null && mstatisticsTitleInfoEntity.getList() != null) {
            for (int i = 0; i < mstatisticsTitleInfoEntity.getList().size(); i++) {
                TeamRankFragment teamRankFragment = new TeamRankFragment();
                teamRankFragment.setmTeamRankHeaderInfoEntity(mstatisticsTitleInfoEntity.getList().get(i));
                mFragmentList.add(teamRankFragment);
            }
        }

    }


    @Override
    public BaseRankFragment getItem(int position) {
        // With no fragments built, this returns null instead of indexing into the empty list.
        if (mFragmentList.size() == 0) {
            return null;
        }
        if (position > mFragmentList.size()) {
            return null;
        }
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        // The count uses the entity's list rather than mFragmentList; the two sizes match right
        // after construction or after setStatisticsTitleInfoEntity.
        return mstatisticsTitleInfoEntity != null && mstatisticsTitleInfoEntity.getList() != null ? mstatisticsTitleInfoEntity.getList().size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are used only when there are at least as many titles as list entries.
        // Otherwise every page gets an empty title.
        if (mstatisticsTitleInfoEntity != null && mstatisticsTitleInfoEntity.getList() != null && mstatisticsTitleInfoEntity.getTitle() != null && mstatisticsTitleInfoEntity.getList().size() <= mstatisticsTitleInfoEntity.getTitle().size())
            return mstatisticsTitleInfoEntity.getTitle().get(position);
        // For example, 3 list entries with 4 titles show titles 0 to 2, while 4 entries with only
        // 3 titles show empty titles on all four tabs.
        return "";
    }

    /**
     * Replaces the entity and builds one new fragment per entry. Fragments built earlier are
     * removed from mFragmentList.
     */
    public void setStatisticsTitleInfoEntity(TeamRankTitleInfoEntity statisticsTitleInfoEntity) {
        this.mstatisticsTitleInfoEntity = statisticsTitleInfoEntity;
        // Clearing first means a null entity or list leaves zero fragments, which agrees with
        // getCount returning 0 for the same input.
        mFragmentList.clear();
        if (statisticsTitleInfoEntity != null && statisticsTitleInfoEntity.getList() != null) {
            for (int i = 0; i < statisticsTitleInfoEntity.getList().size(); i++) {
                TeamRankFragment teamRankFragment = new TeamRankFragment();
                teamRankFragment.setmTeamRankHeaderInfoEntity(statisticsTitleInfoEntity.getList().get(i));
                mFragmentList.add(teamRankFragment);
            }
        }
    }

}
