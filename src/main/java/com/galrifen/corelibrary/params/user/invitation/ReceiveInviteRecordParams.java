package com.galrifen.corelibrary.params.user.invitation;

import com.galrifen.corelibrary.params.BaseParams;

/**
 * Parameters of the receive invite record request. Field names are the keys sent; null fields are left out.
 */
public class ReceiveInviteRecordParams extends BaseParams {
    private String id;
    private String userId;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
