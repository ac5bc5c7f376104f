package com.galrifen.corelibrary.params.matchcomment;

import com.galrifen.corelibrary.params.BaseParams;

/**
 * Parameters of the query new comment count request. Field names are the keys sent; null fields are left out.
 */
public class QueryNewCommentCountParams extends BaseParams {
    private String gameId;
    private String timestamp;
    private String userId;

    public String getGameId() {
        return gameId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getUserId() {
        return userId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
