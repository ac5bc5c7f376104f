/*
 * Holds one list of Event1Point items for one side; getClear returns that list as stored, or null.
 */
package com.quasator.football.bean.match.matchdata;

import java.util.List;

/**
 * 解围
 */

public class MatchClear {
    private List<Event1Point> clear;

    public List<Event1Point> getClear() {
        return clear;
    }

    public void setClear(List<Event1Point> clear) {
        this.clear = clear;
    }
}
