/*
 * Holds three lists of Event2Point items for one side: hit, miss and goal. The class keeps them
 * apart and adds nothing up, so any total, for example 4 + 6 + 2 = 12 items, is left to the
 * caller.
 */
package com.quasator.football.bean.match.matchdata;

import java.util.List;

/**
 * 射门
 */

public class MatchShot {
    private List<Event2Point> hit;
    private List<Event2Point> miss;
    private List<Event2Point> goal;

    public List<Event2Point> getHit() {
        return hit;
    }

    public List<Event2Point> getMiss() {
        return miss;
    }

    public List<Event2Point> getGoal() {
        return goal;
    }

    public void setHit(List<Event2Point> hit) {
        this.hit = hit;
    }

    public void setMiss(List<Event2Point> miss) {
        this.miss = miss;
    }

    public void setGoal(List<Event2Point> goal) {
        this.goal = goal;
    }
}
