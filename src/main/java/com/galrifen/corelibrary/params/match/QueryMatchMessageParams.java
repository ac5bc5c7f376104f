/*
 * Request parameters passed through BaseParams, where the field names are the keys. Only fields
 * set to non-null values are sent.
 */
package com.galrifen.corelibrary.params.match;

import com.galrifen.corelibrary.params.BaseParams;

public class QueryMatchMessageParams extends BaseParams {
    private String gameId;    //游戏id（单选）
    private String gameIds;    //游戏id（多选）
    /**
     * nofinish and noself have public getters like the other fields, so BaseParams picks them up
     * by name. Renaming a field without renaming its getter makes the lookup fail, and that field
     * is silently dropped.
     */
    private String nofinish;
    private String noself;
    private String userId;    //用户id

    public String getGameId() {
        return gameId;
    }

    public String getGameIds() {
        return gameIds;
    }

    public String getNofinish() {
        return nofinish;
    }

    public String getNoself() {
        return noself;
    }

    public String getUserId() {
        return userId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setGameIds(String gameIds) {
        this.gameIds = gameIds;
    }

    public void setNofinish(String nofinish) {
        this.nofinish = nofinish;
    }

    public void setNoself(String noself) {
        this.noself = noself;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
