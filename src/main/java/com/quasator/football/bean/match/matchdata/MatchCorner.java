/*
 * Holds one side's list of Event1Point corner items; getCorner returns the stored list, possibly
 * null.
 */
package com.quasator.football.bean.match.matchdata;

import java.util.List;

/**
 * 角球
 */

public class MatchCorner {
    private List<Event1Point> corner;

    public List<Event1Point> getCorner() {
        return corner;
    }

    public void setCorner(List<Event1Point> corner) {
        this.corner = corner;
    }
}
