/*
 * Serves one LeaguesIntegralRankFragment per category as pager pages, building all of them eagerly
 * in the constructor. Tab titles are the category names at the same index, and the page count
 * follows the category list.
 */
package com.quasator.football.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quasator.football.bean.BaseEntity;
import com.quasator.football.ui.fragment.leagues.LeaguesIntegralRankFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛事积分榜PagerAdapter
 */
public class LeaguesIntegralRankPagerAdapter extends FragmentPagerAdapter {
    protected List<BaseEntity> mCategoryList = null;
    private List<LeaguesIntegralRankFragment> mFragmentList = null;

    public LeaguesIntegralRankPagerAdapter(FragmentManager fm,
                                           List<BaseEntity> mCategoryList) {
        super(fm);
        this.mCategoryList = mCategoryList;
        mFragmentList = new ArrayList<>();
        // Builds one plain fragment per category, in category order; the constructor needs a
        // non-null list.
        for (int i = 0; i < mCategoryList.size(); i++) {
            mFragmentList.add(new LeaguesIntegralRankFragment());
        }
    }

    @Override
    public LeaguesIntegralRankFragment getItem(int position) {
        if (position > mFragmentList.size())
            return null;
        // Hands back the fragment built at construction for this index rather than creating a new
        // one.
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mCategoryList != null ? mCategoryList.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null category list gives a null title; otherwise the title is the name of the category
        // at this position.
        return mCategoryList != null ? mCategoryList.get(position).getName() : null;
    }
}
