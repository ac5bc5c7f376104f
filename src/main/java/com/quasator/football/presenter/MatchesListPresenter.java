/*
 * Extends the deprecated ListPresenter over MatchEntity with more queries: one match's status by
 * id, a team's matches by type and page, matches by a status string, and one round of a
 * competition season by round number.
 */
package com.quasator.football.presenter;

import com.quasator.football.bean.MatchEntity;

public interface MatchesListPresenter extends ListPresenter<MatchEntity> {
    void getMatchStatusById(String requestTag, int requestCode, String matchId, boolean isupdate);

    void loadListDataByTeam(String requestTag, int requestCode, String teamId, int type, int page, boolean isupdate);

    /**
     * Selects by match status string.
     */
    void loadListDatabyPage(String requestTag, int requestCode, String matchStatus, int type, boolean isupdate);

    void loadMatchbyTurn(String requestTag, int requestCode, int competitionId, int seasonId, int roundNum, boolean isupdate);
}
