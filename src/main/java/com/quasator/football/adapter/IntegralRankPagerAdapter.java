/*
 * Pages through league points tables, one LeaguesIntegralRankFragment per BaseEntity item, all
 * built in the constructor. The items list supplies the page count and tab titles, and getItem
 * hands back the prebuilt fragment at the same index, so the pages match the fragments only while
 * items keeps its size.
 */
package com.quasator.football.adapter;

import com.quasator.football.bean.BaseEntity;
import com.quasator.football.ui.fragment.leagues.LeaguesIntegralRankFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于联赛积分小组赛
 */
@SuppressWarnings("rawtypes")
public class IntegralRankPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    protected List<BaseEntity> items = null;
    private List<LeaguesIntegralRankFragment> rankFragments = null;

    public IntegralRankPagerAdapter(androidx.fragment.app.FragmentManager fm, List<BaseEntity> items) {
        super(fm);
        this.items = items;
        rankFragments = new ArrayList<>();
        // items must be non-null at construction because its size is read without a check.
        for (int i = 0; i < this.items.size(); i++) {
            rankFragments.add(new LeaguesIntegralRankFragment());
        }

    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (items != null) {
            return items.get(position).getName();
        }
        return null;
    }

    @Override
    public LeaguesIntegralRankFragment getItem(int i) {
        if (i > rankFragments.size()) {
            return null;
        }
        return rankFragments.get(i);
    }

}
