package com.galrifen.corelibrary.params.matchcomment;

import com.galrifen.corelibrary.params.BaseParams;

/**
 * Parameters of the query match and comment request. Field names are the keys sent; null fields are left out.
 */
public class QueryMatchAndCommentParams extends BaseParams {
    private String gameId;
    private String userId;

    public String getGameId() {
        return gameId;
    }

    public String getUserId() {
        return userId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
