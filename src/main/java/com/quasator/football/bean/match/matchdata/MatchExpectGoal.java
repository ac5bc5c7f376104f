/*
 * Holds one side's list of ExpectGoalPosition items; getExpect returns that list as stored, or
 * null.
 */
package com.quasator.football.bean.match.matchdata;

import java.util.List;

/**
 * 预期进球
 */

public class MatchExpectGoal {
    private List<ExpectGoalPosition> expect;

    public List<ExpectGoalPosition> getExpect() {
        return expect;
    }

    public void setExpect(List<ExpectGoalPosition> expect) {
        this.expect = expect;
    }
}
