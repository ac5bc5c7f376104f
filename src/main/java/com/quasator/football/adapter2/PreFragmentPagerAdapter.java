/*
 * Supplies the pages of a two-page pager. Position 0 builds a PreFragment, position 1 builds a
 * PreResultFragment, and any other position falls back to a PreFragment. Each call creates a fresh
 * instance, and the entity list is handed straight to the base pager adapter.
 */
package com.quasator.football.adapter2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quasator.football.adapter.BaseEntityPagerAdapter;
import com.quasator.football.bean.BaseEntity;
import com.quasator.football.ui.fragment.pre.PreFragment;
import com.quasator.football.ui.fragment.pre.PreResultFragment;

import java.util.List;

public class PreFragmentPagerAdapter extends BaseEntityPagerAdapter {


    public PreFragmentPagerAdapter(FragmentManager fm, List<BaseEntity> entityList) {
        super(fm, entityList);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = PreFragment.newInstance();
                break;
            case 1:
                fragment = PreResultFragment.newInstance();
                break;
            default:
                fragment = PreFragment.newInstance();
        }
        // Only page 0 keeps its default user-visible hint; every other page, fallback pages
        // included, is created with the hint set to false.
        if (position != 0) {
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

}
