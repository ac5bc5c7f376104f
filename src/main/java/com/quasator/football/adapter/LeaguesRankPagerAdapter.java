/*
 * Pager that holds one rank fragment per category, each obtained from RankUtils for the rank type
 * fixed at construction. Tab titles are the category names, and the page count is the size of the
 * category list. setmCategoryList replaces the categories and adds fragments for the new list.
 */
package com.quasator.football.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quasator.football.bean.BaseEntity;
import com.quasator.football.ui.base.BaseRankFragment;
import com.quasator.football.utils.RankUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛事排行榜PagerAdapter
 */
@Deprecated
public class LeaguesRankPagerAdapter extends FragmentPagerAdapter {
    protected List<BaseEntity> mCategoryList = null;
    private List<BaseRankFragment> mFragmentList = null;
    /**
     * The rank type is passed to RankUtils for every fragment this adapter creates, in both the
     * constructor and setmCategoryList.
     */
    private int mRankType;

    public LeaguesRankPagerAdapter(FragmentManager fm, List<BaseEntity> mCategoryList, int rankType) {
        super(fm);
        this.mCategoryList = mCategoryList;
        mFragmentList = new ArrayList<BaseRankFragment>();
        this.mRankType = rankType;
        for (int i = 0; i < mCategoryList.size(); i++) {
            // Asks RankUtils for one fragment of the stored rank type per category, appended in
            // category order.
            mFragmentList.add(RankUtils.getInstance().getLeaguesRankFragmentByType(mRankType));
        }
    }


    @Override
    public BaseRankFragment getItem(int position) {
        // With no fragments built, this returns null rather than indexing into the empty list.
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
        // The count follows mCategoryList, so it changes once setmCategoryList swaps the list.
        return mCategoryList != null ? mCategoryList.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mCategoryList != null ? mCategoryList.get(position).getName() : null;
    }

    /**
     * Replaces the category list and adds one fragment per new entry to mFragmentList; this method
     * makes no notifyDataSetChanged call.
     */
    public void setmCategoryList(List<BaseEntity> mCategoryList) {
        this.mCategoryList = mCategoryList;
        for (int i = 0; i < mCategoryList.size(); i++) {
            mFragmentList.add(RankUtils.getInstance().getLeaguesRankFragmentByType(mRankType));
        }
    }

}
