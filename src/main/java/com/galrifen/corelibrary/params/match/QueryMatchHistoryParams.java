package com.galrifen.corelibrary.params.match;

import com.galrifen.corelibrary.params.BaseParams;

/**
 * Parameters of the query match history request. Field names are the keys sent; null fields are left out.
 */
public class QueryMatchHistoryParams extends BaseParams {
    private String gameId;
    private String teamId;

    public String getGameId() {
        return gameId;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }
}
