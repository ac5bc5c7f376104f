package com.galrifen.corelibrary.params.user.invitation;

import com.galrifen.corelibrary.params.BaseParams;

/**
 * Parameters of the query invite record request. Field names are the keys sent; null fields are left out.
 */
public class QueryInviteRecordParams extends BaseParams {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
