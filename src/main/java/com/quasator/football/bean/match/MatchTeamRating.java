package com.quasator.football.bean.match;

/**
 * A team's rating in one match: the team name and the average rating of its players.
 */
public class MatchTeamRating {

    private String team_name_zh;
    private float avg;

    public String getTeam_name_zh() {
        return team_name_zh;
    }

    public float getAvg() {
        return avg;
    }
}
