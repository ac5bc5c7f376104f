/*
 * Joins a home and an away MatchFoul with a CompareDataEntity list, in the same home, away and
 * compare layout used by the other entities here. The fields are plain references and are null
 * until set.
 */
package com.quasator.football.bean.match.matchdata;

import com.quasator.football.bean.CompareDataEntity;

import java.util.List;

/**
 * 犯规
 */

public class MatchFoulEntity {
    private MatchFoul home;
    private MatchFoul away;
    private List<CompareDataEntity> compare;

    public MatchFoul getAway() {
        return away;
    }

    public List<CompareDataEntity> getCompare() {
        return compare;
    }

    public MatchFoul getHome() {
        return home;
    }

    public void setAway(MatchFoul away) {
        this.away = away;
    }

    public void setCompare(List<CompareDataEntity> compare) {
        this.compare = compare;
    }

    public void setHome(MatchFoul home) {
        this.home = home;
    }
}
