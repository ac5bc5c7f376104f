package com.galrifen.corelibrary.params.user.notice;

import com.galrifen.corelibrary.params.BaseParams;

/**
 * Parameters of the notice operation request. Field names are the keys sent; null fields are left out.
 */
public class NoticeOperationParams extends BaseParams {
    private String operation;
    private String userId;

    public String getOperation() {
        return operation;
    }

    public String getUserId() {
        return userId;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
