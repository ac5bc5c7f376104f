package com.galrifen.corelibrary.params.user.attention;

import com.galrifen.corelibrary.params.BaseParams;

/**
 * Parameters of the player attention request. Field names are the keys sent; null fields are left out.
 */
public class PlayerAttentionParams extends BaseParams {
    private String operation;
    private String playerId;
    private String userId;

    public String getOperation() {
        return operation;
    }

    public String getPlayerId() {
        return playerId;
    }

    public String getUserId() {
        return userId;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
