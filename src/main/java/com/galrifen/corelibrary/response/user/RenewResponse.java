package com.galrifen.corelibrary.response.user;

import java.util.Map;

/**
 * Reply of a renew (purchase) request: the order made and what each payment channel needs to
 * start paying (the Alipay order string, the WeChat pay fields).
 */
public class RenewResponse {

    private Order order;
    private String ali;
    private Map<String, String> wechat;
    private boolean wechatAvalible;

    public Order getOrder() {
        return order;
    }

    public String getAli() {
        return ali;
    }

    public Map<String, String> getWechat() {
        return wechat;
    }

    public boolean isWechatAvalible() {
        return wechatAvalible;
    }

    /**
     * The order the server made for this purchase.
     */
    public static class Order {

        private String order_id;

        public String getOrder_id() {
            return order_id;
        }
    }
}
