package com.quasator.football.interactor;

/**
 * 赛程--赛程列表页
 */
public interface MatchListInteractor extends CommonListInteractor {
    /** 赛程-赛事列表 */
    void getMatchList(String host, int eventId, String date, String competition,String userId, int type, String status, int page);

    /**
     * team_id is a String here, although TeambaseInteractor takes it as an int.
     */
    void getMatchListDataByTeam(String host , int eventId, int u, String team_id, int season, int page, int pageSize);

    /**
     * Takes model in place of eventId, and u arrives as a String.
     */
    void getMatchStatusById(String host , int model, String u);

    void getMatchListDataByTurn(String host , int eventId, int u, int turn, int page);
}
