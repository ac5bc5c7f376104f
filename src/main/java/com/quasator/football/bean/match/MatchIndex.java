/*
 * Stores a home and an away index value as plain strings; the accessors neither validate nor
 * convert them, and both start as null.
 */
package com.quasator.football.bean.match;

public class MatchIndex {

    private String away_index;

    private String home_index;

    public String getAway_index() {
        return away_index;
    }

    public String getHome_index() {
        return home_index;
    }

    public void setAway_index(String away_index) {
        this.away_index = away_index;
    }

    public void setHome_index(String home_index) {
        this.home_index = home_index;
    }

}
