package com.galrifen.corelibrary.params.user;

import com.galrifen.corelibrary.params.BaseParams;

/**
 * Parameters of the bind mobile request. Field names are the keys sent; null fields are left out.
 */
public class BindMobileParams extends BaseParams {
    private String code;
    private String mobile;
    private String userId;

    public String getCode() {
        return code;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUserId() {
        return userId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
