package com.galrifen.corelibrary.params.user.attention;

import com.galrifen.corelibrary.params.BaseParams;

/**
 * Parameters of the team attention request. Field names are the keys sent; null fields are left out.
 */
public class TeamAttentionParams extends BaseParams {
    private String operation;
    private String teamId;
    private String userId;

    public String getOperation() {
        return operation;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getUserId() {
        return userId;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
