package com.galrifen.corelibrary.params.user;

import com.galrifen.corelibrary.params.BaseParams;

/**
 * Parameters of the bind weibo request. Field names are the keys sent; null fields are left out.
 */
public class BindWeiboParams extends BaseParams {
    private String userId;
    private String weibo;

    public String getUserId() {
        return userId;
    }

    public String getWeibo() {
        return weibo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWeibo(String weibo) {
        this.weibo = weibo;
    }
}
