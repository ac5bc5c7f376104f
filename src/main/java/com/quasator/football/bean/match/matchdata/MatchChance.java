/*
 * Groups three lists of Event2Point items, keypass, assist and miss, for one side;
 * MatchChanceEntity holds one instance per side. Each getter returns the stored list, or null if
 * it was never set.
 */
package com.quasator.football.bean.match.matchdata;

import java.util.List;

/**
 * 机会
 */

public class MatchChance {
    private List<Event2Point> keypass;
    private List<Event2Point> assist;
    private List<Event2Point> miss;

    public List<Event2Point> getAssist() {
        return assist;
    }

    public List<Event2Point> getKeypass() {
        return keypass;
    }

    public List<Event2Point> getMiss() {
        return miss;
    }

    public void setAssist(List<Event2Point> assist) {
        this.assist = assist;
    }

    public void setKeypass(List<Event2Point> keypass) {
        this.keypass = keypass;
    }

    public void setMiss(List<Event2Point> miss) {
        this.miss = miss;
    }
}
