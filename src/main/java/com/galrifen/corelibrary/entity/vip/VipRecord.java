/*
 * Read-only purchase record. It has no setters, so its fields are filled from outside by their
 * exact names, such as order_id. Every value except refund is kept and returned as text, never
 * parsed. For example, pay_price "9.90" stays the string "9.90".
 */
package com.galrifen.corelibrary.entity.vip;

/**
 * One VIP purchase of the user: what was bought, when, for how much, and its order state.
 */
public class VipRecord {

    private String order_id;
    private String goods_name;
    private String order_name;
    private String pay_price;
    private String pay_time_show;
    private String status;
    private String sub_title;
    /**
     * The only boolean field; it defaults to false when never set.
     */
    private boolean refund;
    private String rate_show;
    private String recom_count;
    private String recom_hit_count;

    public String getOrder_id() {
        return order_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getOrder_name() {
        return order_name;
    }

    public String getPay_price() {
        return pay_price;
    }

    public String getPay_time_show() {
        return pay_time_show;
    }

    /**
     * Raw status text, returned unchanged and not checked against any set of values.
     */
    public String getStatus() {
        return status;
    }

    public String getSub_title() {
        return sub_title;
    }

    public boolean isRefund() {
        return refund;
    }

    public String getRate_show() {
        return rate_show;
    }

    public String getRecom_count() {
        return recom_count;
    }

    public String getRecom_hit_count() {
        return recom_hit_count;
    }
}
