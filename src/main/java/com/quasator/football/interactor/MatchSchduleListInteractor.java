package com.quasator.football.interactor;

/**
 * Every method here takes both page and pageSize.
 */
public interface MatchSchduleListInteractor {

    //联赛所有比赛列表
    void getAllListData(String host , int eventId, int c, int page, int pageSize);
    //普通联赛比赛ByMatchday(联赛代码，轮次)
    void getListDataByMatchDay(String host , int eventId, int u, int mday, int page, int pageSize);
    //球队赛程列表
    void getScheduleByTeamId(String host , int eventId, int u , int competition , int page, int pageSize);
}
