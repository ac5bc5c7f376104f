package com.galrifen.corelibrary.params.matchcomment;

import com.galrifen.corelibrary.params.BaseParams;

/**
 * Parameters of the save match comment request. Field names are the keys sent; null fields are left out.
 */
public class SaveMatchCommentParams extends BaseParams {
    private String content;
    private String gameId;
    private String userId;

    public String getContent() {
        return content;
    }

    public String getGameId() {
        return gameId;
    }

    public String getUserId() {
        return userId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
