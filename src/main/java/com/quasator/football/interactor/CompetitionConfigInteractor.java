package com.quasator.football.interactor;

/**
 * 配置接口
 */
public interface CompetitionConfigInteractor {
    /** 获取主页和赛事配置 */
    void getCompetitionData(String requestTag, int requestCode);
}
