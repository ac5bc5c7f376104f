/*
 * Pairs two MatchLastResult values, one for the home team and one for the away team. Both are null
 * until set.
 */
package com.quasator.football.bean.match;

public class MatchCompareResult {
    private MatchLastResult away;
    private MatchLastResult home;

    public MatchLastResult getAway() {
        return away;
    }

    public MatchLastResult getHome() {
        return home;
    }

    public void setAway(MatchLastResult away) {
        this.away = away;
    }

    public void setHome(MatchLastResult home) {
        this.home = home;
    }
}
