/*
 * Holds one side's intercept and tackle lists of Event1Point plus a float avg_length. avg_length
 * is stored as given, defaults to 0.0, and is not derived from either list.
 */
package com.quasator.football.bean.match.matchdata;

import java.util.List;

/**
 * 拦截
 */

public class MatchTackle {

    private float avg_length;
    private List<Event1Point> intercept;
    private List<Event1Point> tackle;

    public float getAvg_length() {
        return avg_length;
    }

    public List<Event1Point> getIntercept() {
        return intercept;
    }

    public List<Event1Point> getTackle() {
        return tackle;
    }

    public void setAvg_length(float avg_length) {
        this.avg_length = avg_length;
    }

    public void setIntercept(List<Event1Point> intercept) {
        this.intercept = intercept;
    }

    public void setTackle(List<Event1Point> tackle) {
        this.tackle = tackle;
    }
}
