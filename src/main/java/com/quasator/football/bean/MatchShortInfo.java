/*
 * Holds one match's summary as flat text fields: ids, title and date, round data, status, full,
 * half-time and penalty scores for each side, team names and logos, and the data source. Every
 * value, numbers included, is a String, so callers parse scores or round numbers themselves, and
 * an absent value stays null rather than becoming 0. The class has no logic. Each getter returns
 * its field and each setter overwrites it without checks, so empty or null values are kept exactly
 * as given.
 */
package com.quasator.football.bean;

/**
 * alone match info.
 */

public class MatchShortInfo {
    /**
     * None of the fields carries a mapping annotation. A mapper that binds by field name, such as
     * Gson by default, therefore reads keys spelled exactly like these, and renaming a field
     * changes the key it binds to.
     */
    private String game_id;///比赛id
    private String season_id;///赛季ID
    private String competition_id;///联赛id
    private String match_title;///比赛标题
    private String game_date;///比赛日期
    /**
     * The cup-stage id and the round fields sit side by side. Nothing here derives one from
     * another or requires only one of them to be set.
     */
    private String period_id;///杯赛阶段id
    private String round_type;///轮次类型
    private String round_number;///轮次
    /**
     * matchday is separate from round_number, so both can hold values, and this class never
     * reconciles them.
     */
    private String matchday;///联赛轮次号
    /**
     * leg has no fixed format here: it is a raw String, copied in and out unchanged.
     */
    private String leg;
    private String game_status;///比赛状态
    /**
     * The full, half-time and penalty scores for a side are independent fields, and nothing here
     * combines them. Showing 1-1 with penalties 4-3, for example, needs home_score, away_score,
     * home_score_penalty and away_score_penalty read together.
     */
    private String home_score;///主队得分
    private String away_score;///客队得分
    private String home_score_fl;///主队半场得分
    private String away_score_fl;///客队半场得分
    private String home_score_penalty;///主队点球得分
    private String away_score_penalty;///客队点球得分
    /**
     * Team ids are stored apart from the name and logo fields. Setting a new id does not touch
     * that team's name or logo; each field is set on its own.
     */
    private String home_team_id;///主队id
    private String away_team_id;///客队id
    /**
     * Team names are kept only in the _zh form. Unlike the player beans in this package, which
     * hold both an English and a _zh name, this class stores no other-language name for either
     * side.
     */
    private String home_team_name_zh;///主队名称简体中文
    private String home_team_logo;///主队图标
    private String away_team_name_zh;///客队名称简体中文
    private String away_team_logo;///客队图标
    /**
     * Nothing inside the class reads data_source, so any choice made by source happens in the code
     * that uses it.
     */
    private String data_source;///数据来源

    public String getGame_id() {
        return game_id;
    }

    public String getSeason_id() {
        return season_id;
    }

    public void setSeason_id(String season_id) {
        this.season_id = season_id;
    }

    public String getCompetition_id() {
        return competition_id;
    }

    public void setCompetition_id(String competition_id) {
        this.competition_id = competition_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public String getMatch_title() {
        return match_title;
    }

    public void setMatch_title(String match_title) {
        this.match_title = match_title;
    }

    public String getGame_date() {
        return game_date;
    }

    public void setGame_date(String game_date) {
        this.game_date = game_date;
    }

    public String getPeriod_id() {
        return period_id;
    }

    public void setPeriod_id(String period_id) {
        this.period_id = period_id;
    }

    public String getRound_type() {
        return round_type;
    }

    public void setRound_type(String round_type) {
        this.round_type = round_type;
    }

    public String getRound_number() {
        return round_number;
    }

    public void setRound_number(String round_number) {
        this.round_number = round_number;
    }

    public String getMatchday() {
        return matchday;
    }

    public void setMatchday(String matchday) {
        this.matchday = matchday;
    }

    public String getLeg() {
        return leg;
    }

    public void setLeg(String leg) {
        this.leg = leg;
    }

    public String getGame_status() {
        return game_status;
    }

    public void setGame_status(String game_status) {
        this.game_status = game_status;
    }

    public String getHome_score() {
        return home_score;
    }

    public void setHome_score(String home_score) {
        this.home_score = home_score;
    }

    public String getAway_score() {
        return away_score;
    }

    public void setAway_score(String away_score) {
        this.away_score = away_score;
    }

    public String getHome_score_fl() {
        return home_score_fl;
    }

    public void setHome_score_fl(String home_score_fl) {
        this.home_score_fl = home_score_fl;
    }

    public String getAway_score_fl() {
        return away_score_fl;
    }

    public void setAway_score_fl(String away_score_fl) {
        this.away_score_fl = away_score_fl;
    }

    public String getHome_score_penalty() {
        return home_score_penalty;
    }

    public void setHome_score_penalty(String home_score_penalty) {
        this.home_score_penalty = home_score_penalty;
    }

    public String getAway_score_penalty() {
        return away_score_penalty;
    }

    public void setAway_score_penalty(String away_score_penalty) {
        this.away_score_penalty = away_score_penalty;
    }

    public String getHome_team_id() {
        return home_team_id;
    }

    public void setHome_team_id(String home_team_id) {
        this.home_team_id = home_team_id;
    }

    public String getAway_team_id() {
        return away_team_id;
    }

    public void setAway_team_id(String away_team_id) {
        this.away_team_id = away_team_id;
    }

    public String getHome_team_name_zh() {
        return home_team_name_zh;
    }

    public void setHome_team_name_zh(String home_team_name_zh) {
        this.home_team_name_zh = home_team_name_zh;
    }

    public String getHome_team_logo() {
        return home_team_logo;
    }

    public void setHome_team_logo(String home_team_logo) {
        this.home_team_logo = home_team_logo;
    }

    public String getAway_team_name_zh() {
        return away_team_name_zh;
    }

    public void setAway_team_name_zh(String away_team_name_zh) {
        this.away_team_name_zh = away_team_name_zh;
    }

    public String getAway_team_logo() {
        return away_team_logo;
    }

    public void setAway_team_logo(String away_team_logo) {
        this.away_team_logo = away_team_logo;
    }

    public String getData_source() {
        return data_source;
    }

    public void setData_source(String data_source) {
        this.data_source = data_source;
    }
}
