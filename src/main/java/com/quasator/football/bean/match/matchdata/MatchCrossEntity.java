/*
 * Joins a home and an away MatchCross with a CompareDataEntity list. Each side carries its own
 * avg_length, so the two averages are read separately through getHome and getAway.
 */
package com.quasator.football.bean.match.matchdata;

import com.quasator.football.bean.CompareDataEntity;

import java.util.List;

/**
 * 传中
 */

public class MatchCrossEntity {

    private MatchCross home;
    private MatchCross away;

    private List<CompareDataEntity> compare;

    public MatchCross getAway() {
        return away;
    }

    public List<CompareDataEntity> getCompare() {
        return compare;
    }

    public MatchCross getHome() {
        return home;
    }

    public void setAway(MatchCross away) {
        this.away = away;
    }

    public void setCompare(List<CompareDataEntity> compare) {
        this.compare = compare;
    }

    public void setHome(MatchCross home) {
        this.home = home;
    }
}
