package com.quasator.football.bean.match;

/**
 * One goal of a team in a match: the minute, the scorer and the assisting player (may be null).
 */
public class GoalInfoEntity {

    private int goalTime;
    private String goalName;
    private String assistName;

    public int getGoalTime() {
        return goalTime;
    }

    public String getGoalName() {
        return goalName;
    }

    public String getAssistName() {
        return assistName;
    }
}
