package com.galrifen.corelibrary.response.order;

/**
 * Reply of a refund request: the message to show.
 */
public class OrderRefundResponse {

    private String info;

    public String getInfo() {
        return info;
    }
}
