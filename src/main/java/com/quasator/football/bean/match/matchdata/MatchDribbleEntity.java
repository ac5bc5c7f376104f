/*
 * Joins a home and an away MatchDribble with a CompareDataEntity list. getHome, getAway and
 * getCompare return the stored references, so changes made to the returned objects show up here.
 */
package com.quasator.football.bean.match.matchdata;

import com.quasator.football.bean.CompareDataEntity;

import java.util.List;

/**
 * 盘带
 */

public class MatchDribbleEntity {
    private MatchDribble home;
    private MatchDribble away;

    private List<CompareDataEntity> compare;

    public MatchDribble getAway() {
        return away;
    }

    public List<CompareDataEntity> getCompare() {
        return compare;
    }

    public MatchDribble getHome() { return home; }

    public void setAway(MatchDribble away) {
        this.away = away;
    }

    public void setCompare(List<CompareDataEntity> compare) {
        this.compare = compare;
    }

    public void setHome(MatchDribble home) {
        this.home = home;
    }
}
