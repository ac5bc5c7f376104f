/*
 * Holds season comparison data as two string-keyed maps of MatchDetailCompare lists, one for
 * players and one for teams; MatchProspectiveEntity keeps it as season.
 */
package com.quasator.football.bean.match;

import java.util.List;
import java.util.Map;

public class MatchSeason {
    private Map<String, List<MatchDetailCompare>> player;
    private Map<String, List<MatchDetailCompare>> team;

    public Map<String, List<MatchDetailCompare>> getPlayer() {
        return player;
    }

    public Map<String, List<MatchDetailCompare>> getTeam() {
        return team;
    }

    public void setPlayer(Map<String, List<MatchDetailCompare>> player) {
        this.player = player;
    }

    public void setTeam(Map<String, List<MatchDetailCompare>> team) {
        this.team = team;
    }
}
