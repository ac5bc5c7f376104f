/*
 * Provides pager pages for a category list, one LeaguesIntegralRankFragment per category, all
 * instantiated when the adapter is built. The page count and tab titles come from the category
 * list, in the same order as the fragments.
 */
package com.quasator.football.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quasator.football.bean.BaseEntity;
import com.quasator.football.ui.fragment.leagues.LeaguesIntegralRankFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛事控球榜PagerAdapter
 */
public class LeaguesPossessionRankPagerAdapter extends FragmentPagerAdapter {
    protected List<BaseEntity> mCategoryList = null;
    private List<LeaguesIntegralRankFragment> mFragmentList = null;

    public LeaguesPossessionRankPagerAdapter(FragmentManager fm, List<BaseEntity> mCategoryList) {
        super(fm);
        this.mCategoryList = mCategoryList;
        mFragmentList = new ArrayList<>();
        // One fragment per category, in category order; a null list throws at this size call.
        for (int i = 0; i < mCategoryList.size(); i++) {
            mFragmentList.add(new LeaguesIntegralRankFragment());
        }

    }

    @Override
    public LeaguesIntegralRankFragment getItem(int position) {
        if (position > mFragmentList.size()) {
            return null;
        }
        // The same stored instance is returned each time the pager asks for this position.
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mCategoryList != null ? mCategoryList.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The tab title is the category name, or null when there is no category list.
        return mCategoryList != null ? mCategoryList.get(position).getName() : null;
    }
}
