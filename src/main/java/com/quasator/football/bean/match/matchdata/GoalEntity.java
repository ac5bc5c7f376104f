/*
 * Keeps a home list and an away list of strings. The getters hand back the stored lists
 * themselves, so edits through them change this object, and a list that was never set is null.
 */
package com.quasator.football.bean.match.matchdata;

import java.util.List;

/**
 * 球队 主队列表 客队列表
 */

public class GoalEntity {
    private List<String> homeGoalList;
    private List<String> awayGoalList;

    public List<String> getAwayGoalList() {
        return awayGoalList;
    }

    public List<String> getHomeGoalList() {
        return homeGoalList;
    }

    public void setAwayGoalList(List<String> awayGoalList) {
        this.awayGoalList = awayGoalList;
    }

    public void setHomeGoalList(List<String> homeGoalList) {
        this.homeGoalList = homeGoalList;
    }
}
