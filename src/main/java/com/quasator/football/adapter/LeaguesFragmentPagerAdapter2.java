/*
 * Supplies a league's tabs from a list of LeaguesBaseInfoEntity, one page per entry: page 0 shows
 * the team view and every later page shows players for the entry at its index. The page count is
 * the list size, with a null list counting as zero.
 */
package com.quasator.football.adapter;

import androidx.fragment.app.Fragment;

import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.ui.fragment.LeaguesFragment;
import com.quasator.football.ui.fragment.PlayerFragment;
import com.quasator.football.ui.fragment.competition.ChinaCompetitionFragment;

import java.util.List;

/**
 * 联赛tab适配器<br>
 */
@SuppressWarnings("WeakerAccess")
public class LeaguesFragmentPagerAdapter2 extends androidx.fragment.app.FragmentPagerAdapter {

    private List<LeaguesBaseInfoEntity> leagues = null;

    public LeaguesFragmentPagerAdapter2(androidx.fragment.app.FragmentManager fm, List<LeaguesBaseInfoEntity> leagues) {
        super(fm);
        this.leagues = leagues;
    }

    @Override
    public int getCount() {
        return leagues == null ? 0 : leagues.size();
    }

    @Override
    public Fragment getItem(int i) {
        Fragment fragment;
        if (i == 0) {
            // On page 0, competition id 341 selects ChinaCompetitionFragment; any other id selects
            // LeaguesFragment.
            if (leagues.get(i).getCompetition_id() == 341) {
                fragment = new ChinaCompetitionFragment(leagues.get(i));
            } else {
                fragment = new LeaguesFragment(leagues.get(i));
            }
        } else {
            fragment = new PlayerFragment(leagues.get(i));
        }
        // Only page 0 keeps its default visibility hint; the others start hidden.
        if (i != 0) {
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // Titles follow the same split as getItem: page 0 is the team page, all others are player pages.
        return position == 0 ? "球队" : "球员";
    }
}
