package com.quasator.football.adapter;

import androidx.fragment.app.Fragment;

import com.quasator.football.bean.BaseEntity;

import java.util.List;

/**
 * <p>BaseEntityPagerAdapter is a base ViewPager Adapter.</p>
 * <p>It creates a empty fragment as default,but we usually override the getItem function and create
 * what we want many times.<br/>
 * </p>
 */
@SuppressWarnings("rawtypes")
public class BaseEntityPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    protected List<BaseEntity> items;

    public BaseEntityPagerAdapter(androidx.fragment.app.FragmentManager fm, List<BaseEntity> items) {
        super(fm);
        this.items = items;
    }

    /**
     * One page per entity; a null list means no pages.
     */
    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Titles are the entity names, or null when there is no list.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        if (items != null) {
            return items.get(position).getName();
        }
        return null;
    }

    /**
     * The default page is a new blank Fragment on every call. Subclasses override this to build
     * real pages.
     */
    @Override
    public Fragment getItem(int i) {
        return new Fragment();
    }
}
