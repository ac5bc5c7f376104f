/*
 * Builds the tabs of a match detail screen, picking each page's fragment by position alone, with
 * the page count and titles taken from the base adapter's items. The match entity feeds the first
 * page, and the league info decides the squad page type and feeds the live data page. Each
 * fragment built is also appended to a list. updateInfo swaps the items and league info that later
 * getItem calls read.
 */
package com.quasator.football.adapter;

import androidx.fragment.app.Fragment;

import com.quasator.football.bean.BaseEntity;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.constant.LeaguesConstant;
import com.quasator.football.ui.base.BaseFragment;
import com.quasator.football.ui.fragment.coredata.match.CoreDataMatchSquadFragment;
import com.quasator.football.ui.fragment.livematch.MatchLiveDataFragment;
import com.quasator.football.ui.fragment.livematch.MatchOnline2Fragment;
import com.quasator.football.ui.fragment.livematch.MatchProspective2Fragment;
import com.quasator.football.ui.fragment.livematch.MatchProspective3Fragment;
import com.quasator.football.ui.fragment.livematch.MatchRatingFragment;
import com.quasator.football.ui.fragment.livematch.MatchSquadFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛事详情pager adapter
 *
 */
@SuppressWarnings("rawtypes")
public class MatchDetailPagerAdapter extends BaseEntityPagerAdapter {

    private MatchExEntity matchExEntity;
    private LeaguesBaseInfoEntity leaguesInfo;
    private List<BaseFragment> fragments = new ArrayList<>();

    public MatchDetailPagerAdapter(androidx.fragment.app.FragmentManager fm, List<BaseEntity> items, MatchExEntity matchExEntity, LeaguesBaseInfoEntity leaguesInfo) {
        super(fm, items);
        this.items = items;
        this.matchExEntity = matchExEntity;
        this.leaguesInfo = leaguesInfo;
    }

    @Override
    public Fragment getItem(int i) {
        BaseFragment fragment;
        // Positions 0 to 4 each map to a fixed fragment; any position from 5 up gets a
        // MatchProspective2Fragment.
        if (i == 0) {
            fragment = MatchProspective3Fragment.newInstance(matchExEntity);
        } else if (i == 1) {
            // Leagues whose data source equals LeaguesConstant.F24 get MatchSquadFragment and any
            // other source gets CoreDataMatchSquadFragment; leaguesInfo must be non-null here.
            if (leaguesInfo.getData_source() == LeaguesConstant.F24.toInt()) {
                fragment = new MatchSquadFragment();
            } else {
                fragment = new CoreDataMatchSquadFragment();
            }
        } else if (i == 2) {
            fragment = MatchLiveDataFragment.newInstance(leaguesInfo);
        } else if (i == 3) {
            fragment = new MatchOnline2Fragment();
        } else if (i == 4) {
            fragment = new MatchRatingFragment();
        } else {
            fragment = new MatchProspective2Fragment();
        }

        // Appended in creation order, so a list index is not the page position once pages are
        // built out of order or built again.
        fragments.add(fragment);

        return fragment;
    }

    public void updateInfo(List<BaseEntity> items, LeaguesBaseInfoEntity leaguesInfo) {
        // Fragments already built keep what they were given; only later getItem calls read the new
        // values.
        this.items = items;
        this.leaguesInfo=leaguesInfo;
    }
}
