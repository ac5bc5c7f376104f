package com.galrifen.corelibrary.params.user;

import com.galrifen.corelibrary.params.BaseParams;

/**
 * Parameters of the bind valid request. Field names are the keys sent; null fields are left out.
 */
public class BindValidParam extends BaseParams {
    private String identify;
    private String source;
    private String userId;

    public String getIdentify() {
        return identify;
    }

    public String getSource() {
        return source;
    }

    public String getUserId() {
        return userId;
    }

    public void setIdentify(String identify) {
        this.identify = identify;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
