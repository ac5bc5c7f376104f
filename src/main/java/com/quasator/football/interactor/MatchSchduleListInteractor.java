package com.quasator.football.interactor;

/**
 * Every method here takes pageSize.
 */
public interface MatchSchduleListInteractor {

    //联赛所有比赛列表
    void getAllListData(String requestTag , int requestCode, int competitionId, int page, int pageSize);
    //普通联赛比赛ByMatchday(联赛代码，轮次)
    void getListDataByMatchDay(String requestTag , int requestCode, int u, int mday, int page, int pageSize);
    //球队赛程列表
    void getScheduleByTeamId(String requestTag , int requestCode, int teamId , int competition , int seasonId, int pageSize);
}
