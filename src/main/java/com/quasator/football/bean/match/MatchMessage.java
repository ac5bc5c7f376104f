/*
 * Stores one match message: team names, competition name and logo, scores, minute, period, a type
 * id and a long id. It also stores home_away, which the two helper methods read to tell home from
 * away. All other members only store and return values.
 */
package com.quasator.football.bean.match;

/**
 * 赛事信息实体
 *
 */
public class MatchMessage {

    /**
     * Scores and min default to 0 when never set.
     */
    private int away_score;

    private String away_team_name_zh;

    private String competition_logo;

    private String competition_name_zh;

    /**
     * data_score is a separate int from home_score and away_score; nothing here derives one from
     * the others.
     */
    private int data_score;

    private String game_id;

    /**
     * Read by isHomeEvent and isAwayEvent; any value other than 1 or 2, including the default 0,
     * makes both return false.
     */
    private int home_away;

    private int home_score;

    private String home_team_name_zh;

    private long id;

    private int min;

    private int period_id;

    private int type_id;

    public int getAway_score() {
        return away_score;
    }

    public String getAway_team_name_zh() {
        return away_team_name_zh;
    }

    public String getCompetition_logo() {
        return competition_logo;
    }

    public String getCompetition_name_zh() {
        return competition_name_zh;
    }

    public int getData_score() {
        return data_score;
    }

    public String getGame_id() {
        return game_id;
    }

    public int getHome_away() {
        return home_away;
    }

    public int getHome_score() {
        return home_score;
    }

    public String getHome_team_name_zh() {
        return home_team_name_zh;
    }

    public long getId() {
        return id;
    }

    public int getMin() {
        return min;
    }

    public int getPeriod_id() {
        return period_id;
    }

    public int getType_id() {
        return type_id;
    }

    /**
     * @return 是否是客队事件
     */
    public boolean isAwayEvent() {
        // True only for home_away == 2; e.g. 1 gives false here and true in isHomeEvent.
        return home_away == 2;
    }

    /**
     * @return 是否是主队事件
     */
    public boolean isHomeEvent() {
        // True only for home_away == 1, so the two helpers are never both true.
        return home_away == 1;
    }

    public void setAway_score(int away_score) {
        this.away_score = away_score;
    }

    public void setAway_team_name_zh(String away_team_name_zh) {
        this.away_team_name_zh = away_team_name_zh;
    }

    public void setCompetition_logo(String competition_logo) {
        this.competition_logo = competition_logo;
    }

    public void setCompetition_name_zh(String competition_name_zh) {
        this.competition_name_zh = competition_name_zh;
    }

    public void setData_score(int data_score) {
        this.data_score = data_score;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    /**
     * No range check: any int is stored, even one that makes both side helpers false.
     */
    public void setHome_away(int home_away) {
        this.home_away = home_away;
    }

    public void setHome_score(int home_score) {
        this.home_score = home_score;
    }

    public void setHome_team_name_zh(String home_team_name_zh) {
        this.home_team_name_zh = home_team_name_zh;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setPeriod_id(int period_id) {
        this.period_id = period_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }


}
