/*
 * Reads the season and competition ids from the "RankType" Parcelable extra for subclass
 * activities.
 */
package com.quasator.football.ui.base;

import android.os.Bundle;

import com.quasator.football.bean.LeaguesRankEntity;

public abstract class RankBaseActivity extends BaseActivity {

    //赛季和联赛ID
    protected int mSeasonId = 0;
    protected int mCompetitionId = 0;


    @Override
    protected void getBundleExtras(Bundle bundle) {

        //设置参数
        LeaguesRankEntity rankEntity = bundle.getParcelable("RankType");
        // Without that extra both ids stay 0.
        if (rankEntity != null) {
            mSeasonId = rankEntity.getSeason_id();
            mCompetitionId = rankEntity.getCompetition_id();
        }


    }


}
