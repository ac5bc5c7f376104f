package com.galrifen.corelibrary.entity.vip;

/**
 * One VIP offer: a trial (isTry) or a paid good with its price, old price and whether it can be refunded.
 */
public class VipFee {

    private String goods_id;
    private String goods_name;
    private String sub_title;
    private String price;
    private String old_price;
    private boolean refund;
    private boolean is_try;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getPrice() {
        return price;
    }

    public String getOld_price() {
        return old_price;
    }

    public boolean isTry() {
        return is_try;
    }

    public boolean isRefund() {
        return refund;
    }
}
