/*
 * Joins a home and an away MatchTackle with a CompareDataEntity list. Reading a side's average
 * takes getHome or getAway and then getAvg_length, and the first step returns null when that side
 * was never set.
 */
package com.quasator.football.bean.match.matchdata;

import com.quasator.football.bean.CompareDataEntity;

import java.util.List;

/**
 * 拦截
 */

public class MatchTackleEntity {
    private MatchTackle home;
    private MatchTackle away;

    private List<CompareDataEntity> compare;

    public MatchTackle getAway() {
        return away;
    }

    public List<CompareDataEntity> getCompare() {
        return compare;
    }

    public MatchTackle getHome() {
        return home;
    }

    public void setAway(MatchTackle away) {
        this.away = away;
    }

    public void setCompare(List<CompareDataEntity> compare) {
        this.compare = compare;
    }

    public void setHome(MatchTackle home) {
        this.home = home;
    }
}
