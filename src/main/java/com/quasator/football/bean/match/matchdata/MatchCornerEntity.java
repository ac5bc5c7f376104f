/*
 * Joins a home and an away MatchCorner with a CompareDataEntity list. The two sides are separate
 * MatchCorner objects, so a null side must be checked before calling getCorner on it.
 */
package com.quasator.football.bean.match.matchdata;

import com.quasator.football.bean.CompareDataEntity;

import java.util.List;

/**
 * 角球
 */

public class MatchCornerEntity {
    private MatchCorner home;
    private MatchCorner away;

    private List<CompareDataEntity> compare;

    public MatchCorner getAway() {
        return away;
    }

    public List<CompareDataEntity> getCompare() {
        return compare;
    }

    public MatchCorner getHome() {
        return home;
    }

    public void setAway(MatchCorner away) {
        this.away = away;
    }

    public void setCompare(List<CompareDataEntity> compare) {
        this.compare = compare;
    }

    public void setHome(MatchCorner home) {
        this.home = home;
    }
}
