package com.galrifen.corelibrary.params.order;

import com.galrifen.corelibrary.params.BaseParams;

/**
 * Parameters of the query order detail request. Field names are the keys sent; null fields are left out.
 */
public class QueryOrderDetailParams extends BaseParams {
    private String orderId;
    private String page;
    private String userId;

    public String getOrderId() {
        return orderId;
    }

    public String getPage() {
        return page;
    }

    public String getUserId() {
        return userId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
