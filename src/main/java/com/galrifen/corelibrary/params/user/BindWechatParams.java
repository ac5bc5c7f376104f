package com.galrifen.corelibrary.params.user;

import com.galrifen.corelibrary.params.BaseParams;

/**
 * Parameters of the bind wechat request. Field names are the keys sent; null fields are left out.
 */
public class BindWechatParams extends BaseParams {
    private String userId;
    private String wechat;

    public String getUserId() {
        return userId;
    }

    public String getWechat() {
        return wechat;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }
}
