package com.galrifen.corelibrary.params.user;

import com.galrifen.corelibrary.params.BaseParams;

/**
 * Parameters of the vip trial request. Field names are the keys sent; null fields are left out.
 */
public class VipTrialParams extends BaseParams {
    private String goodsId;
    private String userId;

    public String getGoodsId() {
        return goodsId;
    }

    public String getUserId() {
        return userId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
