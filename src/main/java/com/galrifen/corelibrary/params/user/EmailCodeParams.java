package com.galrifen.corelibrary.params.user;

import com.galrifen.corelibrary.params.BaseParams;

/**
 * Parameters of the email code request. Field names are the keys sent; null fields are left out.
 */
public class EmailCodeParams extends BaseParams {
    private String email;
    private String userId;

    public String getEmail() {
        return email;
    }

    public String getUserId() {
        return userId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
