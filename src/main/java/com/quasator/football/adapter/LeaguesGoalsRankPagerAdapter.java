/*
 * Backs a tabbed pager with one LeaguesIntegralRankFragment per category, all created up front in
 * the constructor, and uses each category's name as its tab title. The fragments are unconfigured
 * instances whose order follows the category order, so page i pairs fragment i with category i.
 */
package com.quasator.football.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quasator.football.bean.BaseEntity;
import com.quasator.football.ui.fragment.leagues.LeaguesIntegralRankFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛事射手榜PagerAdapter
 */

public class LeaguesGoalsRankPagerAdapter extends FragmentPagerAdapter {
    protected List<BaseEntity> mCategoryList = null;
    private List<LeaguesIntegralRankFragment> mFragmentList = null;

    public LeaguesGoalsRankPagerAdapter(FragmentManager fm,
                                        List<BaseEntity> mCategoryList) {
        super(fm);
        this.mCategoryList = mCategoryList;
        mFragmentList = new ArrayList<LeaguesIntegralRankFragment>();
        // The fragment list gets exactly as many entries as there are categories at construction;
        // a null category list throws here.
        for (int i = 0; i < mCategoryList.size(); i++) {
            mFragmentList.add(new LeaguesIntegralRankFragment());
        }
    }




    @Override
    public LeaguesIntegralRankFragment getItem(int position) {
        if (position > mFragmentList.size())
            return null;
        // Returns the pre-built instance, so the pager receives the same fragment object for a
        // position on every call.
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        // The count is read from the category list whose size was used to build mFragmentList.
        return mCategoryList != null ? mCategoryList.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mCategoryList != null ? mCategoryList.get(position).getName() : null;
    }
}
