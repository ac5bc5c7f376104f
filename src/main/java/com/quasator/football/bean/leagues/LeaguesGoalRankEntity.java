/*
 * Ranking row for goals, adding an int goal total and a float goalAverage to the team, rank and
 * season fields of LeaguesRankBaseEntity.
 */
package com.quasator.football.bean.leagues;

public class LeaguesGoalRankEntity extends LeaguesRankBaseEntity {
    private int goal;
    private float goalAverage;

    public int getGoal() {
        return goal;
    }

    public float getGoalAverage() {
        return goalAverage;
    }

    public void setGoal(int goal) {
        this.goal = goal;
    }

    public void setGoalAverage(float goalAverage) {
        this.goalAverage = goalAverage;
    }
}
