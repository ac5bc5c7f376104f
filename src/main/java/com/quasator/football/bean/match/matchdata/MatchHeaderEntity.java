/*
 * Joins a home and an away MatchHeader with a CompareDataEntity list. The getters return stored
 * references, so a caller should check each side for null before reading its fail or success list.
 */
package com.quasator.football.bean.match.matchdata;

import com.quasator.football.bean.CompareDataEntity;

import java.util.List;

/**
 * 头球
 */

public class MatchHeaderEntity {
    private MatchHeader home;
    private MatchHeader away;
    private List<CompareDataEntity> compare;

    public MatchHeader getAway() {
        return away;
    }

    public List<CompareDataEntity> getCompare() {
        return compare;
    }

    public MatchHeader getHome() { return home; }

    public void setAway(MatchHeader away) {
        this.away = away;
    }

    public void setCompare(List<CompareDataEntity> compare) {
        this.compare = compare;
    }

    public void setHome(MatchHeader home) {
        this.home = home;
    }
}
