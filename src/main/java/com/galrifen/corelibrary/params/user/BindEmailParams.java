package com.galrifen.corelibrary.params.user;

import com.galrifen.corelibrary.params.BaseParams;

/**
 * Parameters of the bind email request. Field names are the keys sent; null fields are left out.
 */
public class BindEmailParams extends BaseParams {
    private String code;
    private String email;
    private String userId;

    public String getCode() {
        return code;
    }

    public String getEmail() {
        return email;
    }

    public String getUserId() {
        return userId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
