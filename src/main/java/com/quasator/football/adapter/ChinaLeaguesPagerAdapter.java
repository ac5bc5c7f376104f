/*
 * Builds one fragment per league tab, picking the fragment type from each league's competition id,
 * while the page count and titles come from the BaseEntity list given to the base adapter. Both
 * lists are read with the same index, so leagues must hold at least as many entries as items.
 */
package com.quasator.football.adapter;

import androidx.fragment.app.Fragment;

import com.quasator.football.bean.BaseEntity;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.ui.fragment.LeaguesFragment;
import com.quasator.football.ui.fragment.competition.ChinaCompetitionFragment;

import java.util.List;

/**
 * 联赛界面pager adapter<br>
 */
@SuppressWarnings({"WeakerAccess"})
public class ChinaLeaguesPagerAdapter extends BaseEntityPagerAdapter {

    private List<LeaguesBaseInfoEntity> leagues = null;

    public ChinaLeaguesPagerAdapter(androidx.fragment.app.FragmentManager fm, List<BaseEntity> leagues, List<LeaguesBaseInfoEntity> leaguesBaseInfoEntityList) {
        super(fm, leagues);
        this.leagues = leaguesBaseInfoEntityList;
    }

    @Override
    public Fragment getItem(int i) {
        Fragment fragment;
        // Competition id 341 gets ChinaCompetitionFragment; every other id gets LeaguesFragment,
        // each given the league at this index.
        if (leagues.get(i).getCompetition_id() == 341) {
            fragment = new ChinaCompetitionFragment(leagues.get(i));
        } else {
            fragment = new LeaguesFragment(leagues.get(i));
        }

        // Every page except the first starts with a false visibility hint.
        if (i != 0) {
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

}
