package com.quasator.football.presenter;

import com.quasator.football.bean.LeaguesBaseInfoEntity;

public interface CompetitionPresenter {
    void getCompetitionData(String requestTag, int requestCode, boolean isupdate);

    /**
     * Team and player lists are selected by seasonId. The player list also needs the competition id.
     */
    void getTeamListByCompetionId(String requestTag, int requestCode, int competitionId, int seasonId, boolean mIsUpdate);

    void getPlayerListByTeamId(String requestTag, int requestCode, int teamId, int competitionId, int seasonId, boolean mIsUpdate);

    void onCompetitionItemClickListener(int position, LeaguesBaseInfoEntity leaguesBaseInfoEntity);
}
