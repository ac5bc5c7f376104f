package com.galrifen.corelibrary.params.matchdetail;

import com.galrifen.corelibrary.params.BaseParams;

/**
 * Parameters of the query match detail grade request. Field names are the keys sent; null fields are left out.
 */
public class QueryMatchDetailGradeParams extends BaseParams {
    private String awayId;
    private String gameId;
    private String homeId;

    public String getAwayId() {
        return awayId;
    }

    public String getGameId() {
        return gameId;
    }

    public String getHomeId() {
        return homeId;
    }

    public void setAwayId(String awayId) {
        this.awayId = awayId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }
}
