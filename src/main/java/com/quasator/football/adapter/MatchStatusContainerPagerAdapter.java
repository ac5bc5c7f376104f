/*
 * Creates the fragment for each match-detail tab by position. Position 0 is built from the
 * MatchExEntity and position 2 from the league info. Position 1 picks one of two squad fragments
 * by the league's data source, positions 3 and 4 are fixed, and any other position gets
 * MatchProspective2Fragment. setData replaces the tab list and league info, which only fragments
 * created afterwards see.
 */
package com.quasator.football.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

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

public class MatchStatusContainerPagerAdapter extends ListContainerPagerAdapter {

    private MatchExEntity matchExEntity;
    private LeaguesBaseInfoEntity mleaguesBaseInfoEntity;

    /**
     * Every fragment getItem returns is appended here, so repeated creation for one position adds
     * more entries.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>();

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment;
        if (position == 0) {
            fragment = MatchProspective3Fragment.newInstance(matchExEntity);
        } else if(position==1) {
            // The league's data_source is compared with the int value of LeaguesConstant.F24. If
            // they are equal the tab gets MatchSquadFragment, otherwise
            // CoreDataMatchSquadFragment. League info must be set before this tab is created.
            if (mleaguesBaseInfoEntity.getData_source()==LeaguesConstant.F24.toInt().intValue()){
                fragment=new MatchSquadFragment();
            }else {
                fragment=new CoreDataMatchSquadFragment();
            }
        }else if(position==2){
            fragment=MatchLiveDataFragment.newInstance(mleaguesBaseInfoEntity);
        }else if(position==3) {
            fragment = new MatchOnline2Fragment();
        }else if(position==4){
            fragment=new MatchRatingFragment();
        }else{
            fragment = new MatchProspective2Fragment();
        }
        fragmentList.add(fragment);
        return fragment;
    }

    /**
     * No change notification is issued here, and fragments that already exist keep the old league
     * info.
     */
    public void setData(List<BaseEntity> list, LeaguesBaseInfoEntity leaguesBaseInfoEntity) {
        mCategoryList = list;
        mleaguesBaseInfoEntity=leaguesBaseInfoEntity;
    }

    public MatchStatusContainerPagerAdapter(FragmentManager fm, List<BaseEntity> mCategoryList, MatchExEntity matchExEntity, LeaguesBaseInfoEntity leaguesBaseInfoEntity) {
        super(fm, mCategoryList);
        // The same list is also passed to the superclass constructor just above.
        this.mCategoryList = mCategoryList;
        this.matchExEntity = matchExEntity;
        this.mleaguesBaseInfoEntity=leaguesBaseInfoEntity;
    }
}
