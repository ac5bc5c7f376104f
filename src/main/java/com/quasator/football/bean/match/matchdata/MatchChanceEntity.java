/*
 * Combines a home and an away MatchChance with one CompareDataEntity list that is not split by
 * side. Each of the three fields stays null until its setter runs.
 */
package com.quasator.football.bean.match.matchdata;

import com.quasator.football.bean.CompareDataEntity;

import java.util.List;

/**
 * 机会 关键传球，助攻，错失良机
 */

public class MatchChanceEntity {
    private MatchChance home;
    private MatchChance away;

    private List<CompareDataEntity> compare;

    public MatchChance getAway() {
        return away;
    }

    public List<CompareDataEntity> getCompare() {
        return compare;
    }

    public MatchChance getHome() {
        return home;
    }

    public void setAway(MatchChance away) {
        this.away = away;
    }

    public void setCompare(List<CompareDataEntity> compare) {
        this.compare = compare;
    }

    public void setHome(MatchChance home) {
        this.home = home;
    }
}
