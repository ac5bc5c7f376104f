/*
 * Holds one upcoming-fixture record: the two team ids and names, a competition name, a date string
 * and a home_away value, plus a separate team_name_zh. MatchRecentRecord.MatchRecentNext keeps one
 * instance for each side, and this class only stores what a deserializer or caller sets.
 */
package com.quasator.football.bean.match;

public class MatchNext {

    /**
     * Team ids are plain ints, so an id missing from the input stays 0 rather than null.
     */
    private int away_team_id;
    private String away_team_name_zh;
    private String competition_name_zh;
    /**
     * Kept as the raw string; nothing here parses or validates the date.
     */
    private String game_date;
    /**
     * Stored as given; no set of allowed values is checked here.
     */
    private String home_away;
    private int home_team_id;
    private String home_team_name_zh;
    /**
     * Separate from the home and away names; no method here relates it to either of them.
     */
    private String team_name_zh;

    public int getAway_team_id() {
        return away_team_id;
    }

    public String getAway_team_name_zh() {
        return away_team_name_zh;
    }

    public String getCompetition_name_zh() {
        return competition_name_zh;
    }

    public String getGame_date() {
        return game_date;
    }

    public String getHome_away() {
        return home_away;
    }

    public int getHome_team_id() {
        return home_team_id;
    }

    public String getHome_team_name_zh() {
        return home_team_name_zh;
    }

    public String getTeam_name_zh() {
        return team_name_zh;
    }

    public void setAway_team_id(int away_team_id) {
        this.away_team_id = away_team_id;
    }

    public void setAway_team_name_zh(String away_team_name_zh) {
        this.away_team_name_zh = away_team_name_zh;
    }

    public void setCompetition_name_zh(String competition_name_zh) {
        this.competition_name_zh = competition_name_zh;
    }

    public void setGame_date(String game_date) {
        this.game_date = game_date;
    }

    public void setHome_away(String home_away) {
        this.home_away = home_away;
    }

    public void setHome_team_id(int home_team_id) {
        this.home_team_id = home_team_id;
    }

    public void setHome_team_name_zh(String home_team_name_zh) {
        this.home_team_name_zh = home_team_name_zh;
    }

    public void setTeam_name_zh(String team_name_zh) {
        this.team_name_zh = team_name_zh;
    }
}
