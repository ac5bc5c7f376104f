package com.quasator.football.interactor;

/**
 * 配置接口
 */
public interface CompetitionInteractor {
    /** 获取主页和赛事配置 */
    void getCompetitionData(String requestTag, int requestCode);
    /** 获取赛事对应的球队 */
    void getTeamListByCompetionId(String requestTag, int requestCode, int competitionId ,int seasonId);
    /** 获取球队对应的球员 */
    void getPlayerListByTeamId(String requestTag, int requestCode, int teamId, int competitionId, int seasonId);
}
