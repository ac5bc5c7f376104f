/*
 * Extends CommonListInteractor with schedule queries by date and competition, by team with paging,
 * by match id, and by league round.
 */
package com.quasator.football.interactor;

/**
 * 赛程--赛程列表页
 */
public interface MatchListInteractor extends CommonListInteractor {
    /** 赛程-赛事列表 */
    void getMatchList(String requestTag, int requestCode, String date, String competition,String userId, int type, String status, int page);

    void getMatchListDataByTeam(String requestTag , int requestCode, int u, String team_id, int season, int page, int pageSize);

    /**
     * matchId arrives as a String.
     */
    void getMatchStatusById(String requestTag , int requestCode, String matchId);

    /**
     * Takes no page arguments, unlike the date query and the team query.
     */
    void getMatchListDataByTurn(String requestTag , int requestCode, int leagueId, int season, int roundNum);
}
