/*
 * Pager adapter that builds a new PlayerFragment for each page from the league at the same
 * position in the league list.
 */
package com.quasator.football.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quasator.football.bean.BaseEntity;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.ui.fragment.PlayerFragment;

import java.util.List;

/**
 * 即时球员列表数据
 */
public class PlayerListContainerPagerAdapter extends ListContainerPagerAdapter {

    /**
     * getItem reads this list by page position, so it needs an entry for every page index the
     * pager asks for.
     */
    private List<LeaguesBaseInfoEntity> mLeageueList;

    public PlayerListContainerPagerAdapter(FragmentManager fm, List<BaseEntity> dataList, List<LeaguesBaseInfoEntity> leageueList) {
        super(fm, dataList);
        mLeageueList = leageueList;
    }


    @Override
    public Fragment getItem(int position) {
        PlayerFragment playerFragment = new PlayerFragment(mLeageueList.get(position));
        // Only the first page keeps the default visibility hint; every other page is created
        // marked as not visible to the user.
        if (position != 0) {
            playerFragment.setUserVisibleHint(false);
        }
        return playerFragment;
    }
}
