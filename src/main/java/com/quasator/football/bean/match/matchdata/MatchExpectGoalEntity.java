/*
 * Joins a home and an away MatchExpectGoal with a CompareDataEntity list. Reaching a side's
 * positions takes two steps, getHome or getAway and then getExpect, and either step can yield null
 * when nothing was set.
 */
package com.quasator.football.bean.match.matchdata;

import com.quasator.football.bean.CompareDataEntity;

import java.util.List;

/**
 * 预期进球
 */

public class MatchExpectGoalEntity {
    private MatchExpectGoal home;
    private MatchExpectGoal away;

    private List<CompareDataEntity> compare;

    public MatchExpectGoal getAway() {
        return away;
    }

    public List<CompareDataEntity> getCompare() {
        return compare;
    }

    public MatchExpectGoal getHome() { return home; }

    public void setAway(MatchExpectGoal away) {
        this.away = away;
    }

    public void setCompare(List<CompareDataEntity> compare) {
        this.compare = compare;
    }

    public void setHome(MatchExpectGoal home) {
        this.home = home;
    }
}
