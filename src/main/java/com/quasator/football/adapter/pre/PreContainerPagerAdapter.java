/*
 * Provides the fragments for a pager: position 0 gets PreFragment, position 1 gets
 * PreResultFragment, and any other position falls back to PreFragment. Each call builds a new
 * fragment through that fragment's newInstance.
 */
package com.quasator.football.adapter.pre;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quasator.football.adapter.ListContainerPagerAdapter;
import com.quasator.football.bean.BaseEntity;
import com.quasator.football.ui.fragment.pre.PreFragment;
import com.quasator.football.ui.fragment.pre.PreResultFragment;

import java.util.List;

public class PreContainerPagerAdapter extends ListContainerPagerAdapter {
    public PreContainerPagerAdapter(FragmentManager fm, List<BaseEntity> data) {
        super(fm, data);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment mFragment;
        switch (position) {
            case 0:
                mFragment = PreFragment.newInstance();
                break;
            case 1:
                mFragment = PreResultFragment.newInstance();
                break;
            default:
                mFragment = PreFragment.newInstance();
                break;
        }
        // Every page except the first starts with its user-visible hint set to false, so only page
        // 0 begins marked as visible.
        if (position != 0) {
            mFragment.setUserVisibleHint(false);
        }
        return mFragment;
    }
}
