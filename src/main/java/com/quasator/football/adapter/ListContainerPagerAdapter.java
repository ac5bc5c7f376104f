/*
 * Base pager whose page count and tab titles come from a list of BaseEntity categories. Subclasses
 * override getItem to supply real pages; by default every position gets an empty Fragment.
 */
package com.quasator.football.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quasator.football.bean.BaseEntity;

import java.util.List;

public class ListContainerPagerAdapter extends FragmentPagerAdapter {
    /**
     * Shared with subclasses; a null list means zero pages and null titles.
     */
    protected List<BaseEntity> mCategoryList = null;

    public ListContainerPagerAdapter(FragmentManager fm, List<BaseEntity> categoryList) {
        super(fm);
        this.mCategoryList = categoryList;
    }

    @Override
    public Fragment getItem(int position) {
        // A new blank fragment is created on each call.
        return new Fragment();
    }

    @Override
    public int getCount() {
        return mCategoryList != null ? mCategoryList.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mCategoryList != null ? mCategoryList.get(position).getName() : null;
    }
}
