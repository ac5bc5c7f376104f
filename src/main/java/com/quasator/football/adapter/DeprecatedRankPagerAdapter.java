/*
 * Pages through ranking tables, one page per BaseEntity item, with each page's fragment made up
 * front by RankFragmentFactory for the rankType given at construction. getCount and getPageTitle
 * read the items list, while getItem returns the prebuilt fragment at the same index, so both
 * lists have to stay aligned by index.
 */
package com.quasator.football.adapter;

import com.quasator.football.bean.BaseEntity;
import com.quasator.football.ui.base.BaseRankFragment;
import com.quasator.football.utils.RankFragmentFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于联赛积分小组赛
 *
 */
@SuppressWarnings("rawtypes")
@Deprecated
public class DeprecatedRankPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    protected List<BaseEntity> items = null;
    private List<BaseRankFragment> rankFragments = null;

    private int rankType;

    public DeprecatedRankPagerAdapter(androidx.fragment.app.FragmentManager fm, List<BaseEntity> items, int rankType) {
        super(fm);
        this.items = items;
        rankFragments = new ArrayList<>();
        this.rankType = rankType;
        // items must be non-null here, since its size is read without a check.
        for (int i = 0; i < this.items.size(); i++) {
            rankFragments.add(RankFragmentFactory.getInstance().createLeagueRankFragment(this.rankType));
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
    public BaseRankFragment getItem(int i) {
        // With no fragments built, null is returned instead of indexing the empty list.
        if (rankFragments.size() == 0) {
            return null;
        }
        if (i > rankFragments.size()) {
            return null;
        }
        return rankFragments.get(i);
    }

    public void setItems(List<BaseEntity> items) {
        this.items = items;
        // New fragments are added after the ones already held, so index 0 still returns the
        // fragment built first while the page count follows the new list.
        for (int i = 0; i < this.items.size(); i++) {
            rankFragments.add(RankFragmentFactory.getInstance().createLeagueRankFragment(this.rankType));
        }
    }
}
