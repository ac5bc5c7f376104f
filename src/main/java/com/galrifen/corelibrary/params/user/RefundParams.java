package com.galrifen.corelibrary.params.user;

import com.galrifen.corelibrary.params.BaseParams;

/**
 * Parameters of the refund request. Field names are the keys sent; null fields are left out.
 */
public class RefundParams extends BaseParams {
    private String mobile;
    private String orderId;
    private String userId;

    public String getMobile() {
        return mobile;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getUserId() {
        return userId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
