/*
 * Holds one side's list of Event1Point foul items, returned as stored or null.
 */
package com.quasator.football.bean.match.matchdata;

import java.util.List;

/**
 * 犯规
 */

public class MatchFoul {
    private List<Event1Point> foul;

    public List<Event1Point> getFoul() {
        return foul;
    }

    public void setFoul(List<Event1Point> foul) {
        this.foul = foul;
    }
}
