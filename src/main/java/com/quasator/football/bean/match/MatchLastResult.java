/*
 * Stores one past match result as flat values. Ids, scores, game_result and home_away are int,
 * while the competition name, team names and game_date are String. Fields come in pairs such as
 * team_id/team_id_other, score/score_other and team_name/team_name_other, and every accessor
 * passes the value straight through with no check.
 */
package com.quasator.football.bean.match;

/**
 * 比赛实体
 *
 */
public class MatchLastResult {

    /**
     * int fields default to 0 when never set, so a 0 here cannot be told apart from a missing
     * value.
     */
    private int competition_id;
    private String competition_name_zh;
    /**
     * Kept as a String, so no date parsing or format check happens in this class.
     */
    private String game_date;
    private int game_id;
    private int game_result;
    /**
     * Plain int with no helper here; MatchMessage tests its own home_away against 1 and 2, but
     * this class applies no such test.
     */
    private int home_away;
    private int score;
    private int score_other;
    private int team_id;
    private int team_id_other;
    private String team_name;
    private String team_name_other;

    public int getCompetition_id() {
        return competition_id;
    }

    public String getCompetition_name_zh() {
        return competition_name_zh;
    }

    public String getGame_date() {
        return game_date;
    }

    public int getGame_id() {
        return game_id;
    }

    public int getGame_result() {
        return game_result;
    }

    public int getHome_away() {
        return home_away;
    }

    public int getScore() {
        return score;
    }

    public int getScore_other() {
        return score_other;
    }

    public int getTeam_id() {
        return team_id;
    }

    public int getTeam_id_other() {
        return team_id_other;
    }

    public String getTeam_name() {
        return team_name;
    }

    public String getTeam_name_other() {
        return team_name_other;
    }

    public void setCompetition_id(int competition_id) {
        this.competition_id = competition_id;
    }

    public void setCompetition_name_zh(String competition_name_zh) {
        this.competition_name_zh = competition_name_zh;
    }

    public void setGame_date(String game_date) {
        this.game_date = game_date;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public void setGame_result(int game_result) {
        this.game_result = game_result;
    }

    public void setHome_away(int home_away) {
        this.home_away = home_away;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setScore_other(int score_other) {
        this.score_other = score_other;
    }

    public void setTeam_id(int team_id) {
        this.team_id = team_id;
    }

    public void setTeam_id_other(int team_id_other) {
        this.team_id_other = team_id_other;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public void setTeam_name_other(String team_name_other) {
        this.team_name_other = team_name_other;
    }
}
