package com.galrifen.corelibrary.params.user.attention;

import com.galrifen.corelibrary.params.BaseParams;

/**
 * Parameters of the match attention request. Field names are the keys sent; null fields are left out.
 */
public class MatchAttentionParams extends BaseParams {
    private String gameId;
    private String operation;
    private String userId;

    public String getGameId() {
        return gameId;
    }

    public String getOperation() {
        return operation;
    }

    public String getUserId() {
        return userId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
