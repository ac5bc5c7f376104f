/*
 * Holder of five id strings for the match detail data request, each with a plain getter and
 * setter. Nothing is checked, so an empty string is kept and sent as given. A field never set
 * stays null.
 */
package com.galrifen.corelibrary.params.matchdetail;

import com.galrifen.corelibrary.params.BaseParams;

/**
 * Parameters of the query match detail data request. Field names are the keys sent; null fields are left out.
 */
public class QueryMatchDetailDataParams extends BaseParams {
    /**
     * The same five fields appear in the formation and prospect parameter classes, so these
     * requests can be filled with the same values.
     */
    private String awayId;
    private String competitionId;
    private String gameId;
    private String homeId;
    private String seasonId;

    public String getAwayId() {
        return awayId;
    }

    public String getCompetitionId() {
        return competitionId;
    }

    public String getGameId() {
        return gameId;
    }

    public String getHomeId() {
        return homeId;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public void setAwayId(String awayId) {
        this.awayId = awayId;
    }

    public void setCompetitionId(String competitionId) {
        this.competitionId = competitionId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }
}
