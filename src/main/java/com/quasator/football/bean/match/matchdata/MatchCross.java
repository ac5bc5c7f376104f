/*
 * Holds a float average length and a list of Event2Point cross items for one side. avg_length
 * defaults to 0.0 and is stored as given, not computed from the list.
 */
package com.quasator.football.bean.match.matchdata;

import java.util.List;

/**
 * 传中
 */

public class MatchCross {

    private float avg_length;
    private List<Event2Point> cross;

    public float getAvg_length() {
        return avg_length;
    }

    public List<Event2Point> getCross() {
        return cross;
    }

    public void setAvg_length(float avg_length) {
        this.avg_length = avg_length;
    }

    public void setCross(List<Event2Point> cross) {
        this.cross = cross;
    }
}
