package com.galrifen.corelibrary.entity.order;

/**
 * A payment started on this device: the server's order id and the pay type used.
 */
public class OrderEntity {

    private String orderId;
    private String payType;

    public String getOrderId() {
        return orderId;
    }

    /**
     * An order is valid while it has both an order id and a pay type.
     */
    public boolean isValid() {
        return orderId != null && orderId.length() > 0 && payType != null && payType.length() > 0;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
