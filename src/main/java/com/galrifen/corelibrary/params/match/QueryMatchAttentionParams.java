package com.galrifen.corelibrary.params.match;

import com.galrifen.corelibrary.params.BaseParams;

/**
 * Parameters of the query match attention request. Field names are the keys sent; null fields are left out.
 */
public class QueryMatchAttentionParams extends BaseParams {
    private String page;
    private String userId;

    public String getPage() {
        return page;
    }

    public String getUserId() {
        return userId;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
