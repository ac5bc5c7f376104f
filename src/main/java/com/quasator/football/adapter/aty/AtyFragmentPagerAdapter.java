/*
 * Builds one activity-list fragment per category entity for a fragment pager, passing each
 * fragment its entity's id.
 */
package com.quasator.football.adapter.aty;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quasator.football.adapter.BaseEntityPagerAdapter;
import com.quasator.football.bean.BaseEntity;
import com.quasator.football.ui.fragment.aty.AtyFramgent;

import java.util.List;

/**
 * 活动分类的页面适配器.
 */
public class AtyFragmentPagerAdapter extends BaseEntityPagerAdapter {

    public AtyFragmentPagerAdapter(FragmentManager fm, List<BaseEntity> datas) {
        super(fm, datas);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = AtyFramgent.newInstance(items.get(position).getId());
        // Only the first page keeps the default visible hint. Every later page is created with the
        // hint set to false, so it starts out not visible.
        if(position != 0){
            fragment.setUserVisibleHint(false);//非首个item创建时先设为不可见
        }
        return fragment;
    }

}
