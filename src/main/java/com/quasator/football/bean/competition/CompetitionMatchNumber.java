/*
 * Wraps one String-to-String map; the getter returns the same map instance the setter received,
 * and null before any set.
 */
package com.quasator.football.bean.competition;

import java.util.Map;

public class CompetitionMatchNumber {
    private Map<String, String> mCompetitionMatchMap;

    public Map<String, String> getCompetitionMatchMap() {
        return mCompetitionMatchMap;
    }

    public void setCompetitionMatchMap(Map<String, String> mCompetitionMatchMap) {
        this.mCompetitionMatchMap = mCompetitionMatchMap;
    }
}
