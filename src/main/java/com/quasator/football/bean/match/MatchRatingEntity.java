/*
 * Groups rating data for one match: a MatchPlayerRating list and one MatchTeamRating for each
 * side. Home and away sit in parallel fields with no link between them, and any of the four stays
 * null if never set.
 */
package com.quasator.football.bean.match;

import java.util.List;

public class MatchRatingEntity {
    private List<MatchPlayerRating> awayPlayer;
    private MatchTeamRating awayTeam;
    private List<MatchPlayerRating> homePlayer;
    private MatchTeamRating homeTeam;

    public List<MatchPlayerRating> getAwayPlayer() {
        return awayPlayer;
    }

    public MatchTeamRating getAwayTeam() {
        return awayTeam;
    }

    public List<MatchPlayerRating> getHomePlayer() {
        return homePlayer;
    }

    public MatchTeamRating getHomeTeam() {
        return homeTeam;
    }

    public void setAwayPlayer(List<MatchPlayerRating> awayPlayer) {
        this.awayPlayer = awayPlayer;
    }

    public void setAwayTeam(MatchTeamRating awayTeam) {
        this.awayTeam = awayTeam;
    }

    public void setHomePlayer(List<MatchPlayerRating> homePlayer) {
        this.homePlayer = homePlayer;
    }

    public void setHomeTeam(MatchTeamRating homeTeam) {
        this.homeTeam = homeTeam;
    }
}
