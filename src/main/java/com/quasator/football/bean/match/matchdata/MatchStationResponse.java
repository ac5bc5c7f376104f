/*
 * Wraps a map from string keys to lists of MatchPossessionEntity. The getter returns the map
 * itself, so looking up a key that is not present gives null.
 */
package com.quasator.football.bean.match.matchdata;

import java.util.List;
import java.util.Map;

public class MatchStationResponse {

    private Map<String, List<MatchPossessionEntity>> matchStation;

    public Map<String, List<MatchPossessionEntity>> getMatchStation() {
        return matchStation;
    }

    public void setMatchStation(Map<String, List<MatchPossessionEntity>> matchStation) {
        this.matchStation = matchStation;
    }
}
