package com.quasator.football.presenter;

import com.quasator.football.bean.LeaguesBaseInfoEntity;

public interface CompetitionPresenter {
    void getCompetitionData(String phone, int clickTag, boolean isupdate);

    /**
     * Team and player lists are paged by mPage. The player list also needs the competition id.
     */
    void getTeamListByCompetionId(String mUserId, int mClickTag, int mCompetitionID, int mPage, boolean mIsUpdate);

    void getPlayerListByTeamId(String mUserId, int mClickTag, int mTeamID, int mCompetitionID, int mPage, boolean mIsUpdate);

    void onCompetitionItemClickListener(int position, LeaguesBaseInfoEntity leaguesBaseInfoEntity);
}
