package com.quasator.football.presenter;

import com.quasator.football.bean.MatchEntity;

/**
 * Inherits the deprecated ListPresenter methods as well. Match and team ids are strings here.
 */
public interface MatchesListPresenter extends ListPresenter<MatchEntity> {
    void getMatchStatusById(String mUserId, int mClickTag, String mMatchId, boolean isupdate);

    void loadListDataByTeam(String userphone, int clickTag, String team_id, int type, int page, boolean isupdate);

    /**
     * Selects by date string rather than by page number.
     */
    void loadListDatabyPage(String userphone, int clickTag, String date, int type, boolean isupdate);

    void loadMatchbyTurn(String userphone, int clickTag, int competitionid, int seasonid, int type, boolean isupdate);
}
