/*
 * Supplies a ViewPager with one AtyFramgent per entry in the inherited category list, creating
 * each page from that entry's id.
 */
package com.quasator.football.adapter.aty;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quasator.football.adapter.ListContainerPagerAdapter;
import com.quasator.football.bean.BaseEntity;
import com.quasator.football.ui.fragment.aty.AtyFramgent;

import java.util.List;

/**
 * Title:内容ViewPager Category的adapter
 */
public class AtyContainerPagerAdapter extends ListContainerPagerAdapter {

    public AtyContainerPagerAdapter(FragmentManager fm, List<BaseEntity> categories) {
        super(fm, categories);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = AtyFramgent.newInstance(mCategoryList.get(position).getId() );
        // Every page except the first is marked not user-visible when it is created, so only
        // position 0 keeps the fragment's default visible hint.
        if (0 != position) {
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }
}
