/*
 * Holds a team's expected-goal figures: per-game average, rank, team id, total, and home and away
 * totals. It extends no class and declares these fields itself, so it cannot be passed where
 * BaseTeamPerStatInfoEntity2 is expected, even though its first four fields match that class.
 */
package com.quasator.football.bean.team.stat;

/**
 * 预期进球
 */
public class TeamExpectGoalStatInfoEntity {
    private float avg_times;    //  场均数
    private int ranking;        //	排名
    private int team_id;        //	球队id
    private float total;            //	总和
    /**
     * Home and away values are floats stored separately; total is not computed from them.
     */
    private float total_away;        //  float   客场进球数
    private float total_home;        //  float   主场进球数

    public float getAvg_times() {
        return avg_times;
    }

    public int getRanking() {
        return ranking;
    }

    public int getTeam_id() {
        return team_id;
    }

    public float getTotal() {
        return total;
    }

    public float getTotal_away() {
        return total_away;
    }

    public float getTotal_home() {
        return total_home;
    }

    public void setAvg_times(float avg_times) {
        this.avg_times = avg_times;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public void setTeam_id(int team_id) {
        this.team_id = team_id;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public void setTotal_away(float total_away) {
        this.total_away = total_away;
    }

    public void setTotal_home(float total_home) {
        this.total_home = total_home;
    }
}
