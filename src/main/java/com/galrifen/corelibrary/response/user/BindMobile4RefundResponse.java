package com.galrifen.corelibrary.response.user;

/**
 * Reply of binding a mobile for a refund: the bound number.
 */
public class BindMobile4RefundResponse {

    private String mobile;

    public String getMobile() {
        return mobile;
    }
}
