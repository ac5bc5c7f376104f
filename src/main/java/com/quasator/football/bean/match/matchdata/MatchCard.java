/*
 * Describes one card event by its minute, period id, player name, team id and type id; every field
 * is set and read without checks.
 */
package com.quasator.football.bean.match.matchdata;

public class MatchCard {
    /**
     * min is stored independently of period_id. No range check is made on either, so negative or
     * zero values pass through unchanged.
     */
    private int min;
    private int period_id;
    private String player_name_zh;
    private int team_id;
    private int type_id;

    public int getMin() {
        return min;
    }

    public int getPeriod_id() {
        return period_id;
    }

    public String getPlayer_name_zh() {
        return player_name_zh;
    }

    public int getTeam_id() {
        return team_id;
    }

    public int getType_id() {
        return type_id;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setPeriod_id(int period_id) {
        this.period_id = period_id;
    }

    public void setPlayer_name_zh(String player_name_zh) {
        this.player_name_zh = player_name_zh;
    }

    public void setTeam_id(int team_id) {
        this.team_id = team_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }
}
