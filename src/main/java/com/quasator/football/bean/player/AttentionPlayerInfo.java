/*
 * Describes a followed player together with his latest match as read-only data. There are no
 * setters, and each getter returns its stored String unchanged, with no parsing or null check.
 */
package com.quasator.football.bean.player;

/**
 * 关注的球员及其最近一场比赛。服务器把各项都作为字符串下发，id 类字段由调用方自行转换为整数；
 * rating 为空字符串表示没有评分。
 */
public class AttentionPlayerInfo {

    private String player_id;               //球员id
    private String player_name_zh;          //球员中文名
    private String head_image;              //头像
    private String competition_id;          //赛事id
    private String season_id;               //赛季id
    private String competition_name_zh;     //赛事中文名
    private String competition_logo;        //赛事图标
    /**
     * The getter does no conversion, so "1" and "0" must be compared as text or parsed by the
     * caller before being tested as a number.
     */
    private String data_source;             //数据来源 1:核心数据 0:非核心数据
    private String game_id;                 //比赛id
    private String home_team_name;          //主队名
    private String away_team_name;          //客队名
    /**
     * Scores are text like every other field, so a caller needing a goal difference must parse
     * both scores first.
     */
    private String home_score;              //主队得分
    private String away_score;              //客队得分
    /**
     * Callers must check for the empty case before parsing: Float.parseFloat("") throws
     * NumberFormatException.
     */
    private String rating;                  //评分

    public String getPlayer_id() {
        return player_id;
    }

    public String getPlayer_name_zh() {
        return player_name_zh;
    }

    public String getHead_image() {
        return head_image;
    }

    public String getCompetition_id() {
        return competition_id;
    }

    public String getSeason_id() {
        return season_id;
    }

    public String getCompetition_name_zh() {
        return competition_name_zh;
    }

    public String getCompetition_logo() {
        return competition_logo;
    }

    public String getData_source() {
        return data_source;
    }

    public String getGame_id() {
        return game_id;
    }

    public String getHome_team_name() {
        return home_team_name;
    }

    public String getAway_team_name() {
        return away_team_name;
    }

    public String getHome_score() {
        return home_score;
    }

    public String getAway_score() {
        return away_score;
    }

    public String getRating() {
        return rating;
    }
}
