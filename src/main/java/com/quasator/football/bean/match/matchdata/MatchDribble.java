/*
 * Splits one side's events into a fail list and a success list of Event1Point. No count is stored,
 * so a total is the sum of both sizes; for example, 3 fail and 5 success give 8.
 */
package com.quasator.football.bean.match.matchdata;

import java.util.List;

/**
 * 盘带
 */

public class MatchDribble {
    private List<Event1Point> fail;
    private List<Event1Point> success;

    public List<Event1Point> getFail() {
        return fail;
    }

    public List<Event1Point> getSuccess() {
        return success;
    }

    public void setFail(List<Event1Point> fail) {
        this.fail = fail;
    }

    public void setSuccess(List<Event1Point> success) {
        this.success = success;
    }
}
