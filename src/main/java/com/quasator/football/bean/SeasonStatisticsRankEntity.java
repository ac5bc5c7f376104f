package com.quasator.football.bean;

/**
 * 赛季统计排行项: one statistic with its value and the rank it gives.
 */
public class SeasonStatisticsRankEntity {

    private int type_id;
    private String type_name;
    private String value;
    private int value2;
    private int ranking;

    public int getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public String getValue() {
        return value;
    }

    public int getValue2() {
        return value2;
    }

    public int getRanking() {
        return ranking;
    }
}
