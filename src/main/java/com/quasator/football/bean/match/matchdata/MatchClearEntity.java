/*
 * Joins a home and an away MatchClear with a single CompareDataEntity list, in the same home, away
 * and compare shape as the other match data entities here. Each field is null until set.
 */
package com.quasator.football.bean.match.matchdata;

import com.quasator.football.bean.CompareDataEntity;

import java.util.List;

/**
 * 解围
 */

public class MatchClearEntity {
    private MatchClear home;
    private MatchClear away;
    private List<CompareDataEntity> compare;

    public MatchClear getAway() {
        return away;
    }

    public List<CompareDataEntity> getCompare() {
        return compare;
    }

    public MatchClear getHome() {
        return home;
    }

    public void setAway(MatchClear away) {
        this.away = away;
    }

    public void setCompare(List<CompareDataEntity> compare) {
        this.compare = compare;
    }

    public void setHome(MatchClear home) {
        this.home = home;
    }
}
