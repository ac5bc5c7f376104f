package com.quasator.football.utils;

import java.lang.reflect.Type;

/**
 * 根据统计类型返回Gson解析用的Type。类型编号与 StatTypeUtils 相同，各方法按请求的接口选择对应的表。
 * Codes a table does not hold give null, except playerStatsType, which falls back to
 * BasePerStatInfoEntity.
 */
public class GsonTypeProvider {

    private GsonTypeProvider() {
    }

    /**
     * 球员赛季统计（playerStats）
     */
    public static Type playerStatsType(int type) {
        return StatTypeUtils.getPlayerStatResponseType(type);
    }

    /**
     * 比赛中球员统计（playerMatchStats）
     */
    public static Type playerMatchStatsType(int type) {
        return StatTypeUtils.getPlayerInMatchResponseType(type);
    }

    /**
     * 球队赛季统计（teamStats）
     */
    public static Type getTeamStatType(int type) {
        return StatTypeUtils.getTeamStatResponseType(type);
    }

    /**
     * 比赛中球队统计（teamMatchStats）
     */
    public static Type getTeamMatchStatType(int type) {
        return StatTypeUtils.getTeamInMatchResponseType(type);
    }

    /**
     * 比赛数据统计（matchData）
     */
    public static Type typeFor(int type) {
        return StatTypeUtils.getMatchDataResponseType(type);
    }
}
