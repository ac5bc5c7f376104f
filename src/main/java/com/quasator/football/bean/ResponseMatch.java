/*
 * Groups a list of competition summaries with a list of MatchShortInfo entries. The two lists are
 * set and returned independently, and this class does not pair a match with its competition.
 */
package com.quasator.football.bean;

import java.util.List;

public class ResponseMatch {

    private List<CompetitionShortInfo> competition;
    private List<MatchShortInfo> match;

    public List<CompetitionShortInfo> getCompetition() {
        return competition;
    }

    public List<MatchShortInfo> getMatch() {
        return match;
    }

    public void setCompetition(List<CompetitionShortInfo> competition) {
        this.competition = competition;
    }

    public void setMatch(List<MatchShortInfo> match) {
        this.match = match;
    }
}
