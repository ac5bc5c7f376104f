package com.galrifen.corelibrary.params.user.invitation;

import com.galrifen.corelibrary.params.BaseParams;

/**
 * Parameters of the query invite info request. Field names are the keys sent; null fields are left out.
 */
public class QueryInviteInfoParams extends BaseParams {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
