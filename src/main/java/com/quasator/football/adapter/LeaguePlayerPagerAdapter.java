/*
 * Supplies the tabs for a league: page 0 is the team view built from list entry 0, and every other
 * page is a player view built from the entry at its own position. At page 0, an entry with
 * competition id 341 gets a ChinaCompetitionFragment instead of a LeaguesFragment. The page count
 * follows the list size, while titles are fixed per position.
 */
package com.quasator.football.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.ui.fragment.LeaguesFragment;
import com.quasator.football.ui.fragment.PlayerFragment;
import com.quasator.football.ui.fragment.competition.ChinaCompetitionFragment;

import java.util.List;

public class LeaguePlayerPagerAdapter extends FragmentPagerAdapter {
    private List<LeaguesBaseInfoEntity> mLeageueList;


    public LeaguePlayerPagerAdapter(FragmentManager fm, List<LeaguesBaseInfoEntity> list) {
        super(fm);
        mLeageueList = list;

    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // A new fragment is created on every call; FragmentPagerAdapter calls getItem only when it
        // has no stored fragment for that position.
        if (position == 0) {
            if (mLeageueList.get(position).getCompetition_id() == 341) {
                // 赛事 341 使用 ChinaCompetitionFragment
                fragment = new ChinaCompetitionFragment(mLeageueList.get(position));
            } else {
                fragment = new LeaguesFragment(mLeageueList.get(position));
            }
        } else {
            fragment = new PlayerFragment(mLeageueList.get(position));
        }


        if (position != 0) {
            // Every page except the first starts with its user-visible hint off.
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return mLeageueList == null ? 0 : mLeageueList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = "球队";
        // Position 0 is titled "球队" (team), and every other position is titled "球员" (player).
        if (position == 0) {
            return title;
        } else {
            return "球员";
        }
    }

}
