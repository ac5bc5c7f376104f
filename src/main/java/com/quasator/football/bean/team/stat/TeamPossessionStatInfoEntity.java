/*
 * Adds home and away possession values, as floats, to the per-game average, rank, team id and
 * total inherited from BaseTeamPerStatInfoEntity2.
 */
package com.quasator.football.bean.team.stat;

/**
 * 控球率
 */
public class TeamPossessionStatInfoEntity extends BaseTeamPerStatInfoEntity2{
    /**
     * These are not folded into the inherited total or avg_times here.
     */
    private float away_total;       //  客场控球率%
    private float home_total;       //	主场控球率%

    public float getAway_total() {
        return away_total;
    }

    public float getHome_total() {
        return home_total;
    }

    public void setAway_total(float away_total) {
        this.away_total = away_total;
    }

    public void setHome_total(float home_total) {
        this.home_total = home_total;
    }
}
