package com.galrifen.corelibrary.params.user;

import com.galrifen.corelibrary.params.BaseParams;

/**
 * Parameters of the re new after request. Field names are the keys sent; null fields are left out.
 */
public class ReNewAfterParams extends BaseParams {
    private String orderId;
    private String type;
    private String userId;

    public String getOrderId() {
        return orderId;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
