/*
 * Holds the device strings shared by the login requests; LoginMobileParams and ThirdLoginParams
 * extend it and add their own fields.
 */
package com.galrifen.corelibrary.params.user.login;

import com.galrifen.corelibrary.params.BaseParams;

/**
 * Parameters of the base login request. Field names are the keys sent; null fields are left out.
 */
public class BaseLoginParams extends BaseParams {
    /**
     * Values are stored exactly as given, null included; each field name doubles as its key, so
     * renaming one changes the request.
     */
    private String device;
    private String deviceToken;
    private String push;
    private String system;

    public String getDevice() {
        return device;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getPush() {
        return push;
    }

    public String getSystem() {
        return system;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setPush(String push) {
        this.push = push;
    }

    public void setSystem(String system) {
        this.system = system;
    }
}
