package com.quasator.football.bean.match;

/**
 * One row of a trigger event's rank list. ranking and total are text as the server sends them.
 */
public class TriggerRank {

    private String ranking;
    private String name;
    private String total;
    private String team_logo;

    public String getRanking() {
        return ranking;
    }

    public String getName() {
        return name;
    }

    public String getTotal() {
        return total;
    }

    public String getTeam_logo() {
        return team_logo;
    }
}
