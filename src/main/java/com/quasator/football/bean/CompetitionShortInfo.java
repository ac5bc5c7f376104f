/*
 * Read-only record of one competition a team takes part in, filled by parsing the server reply
 * since it has only getters. Every field is a String, so checks on type, round_type or trend mean
 * comparing text or parsing it, and a value the server leaves out comes back as null.
 */
package com.quasator.football.bean;

/**
 * 球队参加的赛事简况：联赛（type 1）显示排名和升降，杯赛（type 2）显示战绩，
 * 杯赛小组赛（round_type 22）也显示排名。服务器把各项都作为字符串下发。
 */
public class CompetitionShortInfo {

    private String competition_id;     //赛事id
    private String season_id;          //赛季id
    private String competition_logo;   //赛事图标
    private String title;              //标题
    private String type;               //1:联赛 2:杯赛
    private String round_type;         //轮次类型，22 为小组赛
    private String round_number;       //轮次
    private String matchday;           //比赛日
    /**
     * The ranking is kept as text, so a caller that compares it as a number must parse it and
     * handle null.
     */
    private String ranking;            //排名
    /**
     * A falling trend arrives as the text "-1", so it has to be matched as a string or parsed
     * before it is compared with zero.
     */
    private String trend;              //0 不变 1 上升 -1 下降
    private String result;             //杯赛战绩
    private String data_source;        //数据来源

    public String getCompetition_id() {
        return competition_id;
    }

    public String getSeason_id() {
        return season_id;
    }

    public String getCompetition_logo() {
        return competition_logo;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getRound_type() {
        return round_type;
    }

    public String getRound_number() {
        return round_number;
    }

    public String getMatchday() {
        return matchday;
    }

    public String getRanking() {
        return ranking;
    }

    public String getTrend() {
        return trend;
    }

    public String getResult() {
        return result;
    }

    public String getData_source() {
        return data_source;
    }
}
