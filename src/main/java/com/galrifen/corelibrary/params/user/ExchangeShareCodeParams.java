package com.galrifen.corelibrary.params.user;

import com.galrifen.corelibrary.params.BaseParams;

/**
 * Parameters of the exchange share code request. Field names are the keys sent; null fields are left out.
 */
public class ExchangeShareCodeParams extends BaseParams {
    private String code;
    private String userId;

    public String getCode() {
        return code;
    }

    public String getUserId() {
        return userId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
