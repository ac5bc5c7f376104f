/*
 * Joins a home and an away MatchShot with a CompareDataEntity list. Each field is a plain
 * reference with no defaulting, so any of them may be null when never set.
 */
package com.quasator.football.bean.match.matchdata;

import com.quasator.football.bean.CompareDataEntity;

import java.util.List;

/**
 * 射门
 */

public class MatchShotEntity {
    private MatchShot home;
    private MatchShot away;
    private List<CompareDataEntity> compare;

    public MatchShot getAway() {
        return away;
    }

    public List<CompareDataEntity> getCompare() {
        return compare;
    }

    public MatchShot getHome() {
        return home;
    }

    public void setAway(MatchShot away) {
        this.away = away;
    }

    public void setCompare(List<CompareDataEntity> compare) {
        this.compare = compare;
    }

    public void setHome(MatchShot home) {
        this.home = home;
    }
}
