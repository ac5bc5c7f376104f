package com.galrifen.corelibrary.params.matchdetail;

import com.galrifen.corelibrary.params.BaseParams;

/**
 * Parameters of the query match status request. Field names are the keys sent; null fields are left out.
 */
public class QueryMatchStatusParams extends BaseParams {
    private String gameId;
    private String live;
    private String userId;

    public String getGameId() {
        return gameId;
    }

    public String getLive() {
        return live;
    }

    public String getUserId() {
        return userId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setLive(String live) {
        this.live = live;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
