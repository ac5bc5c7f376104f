/*
 * Adds the mobile-login strings, such as the number and its code, on top of the device fields held
 * by BaseLoginParams; accessors store and return values unchecked.
 */
package com.galrifen.corelibrary.params.user.login;

/**
 * Parameters of the login mobile request. Field names are the keys sent; null fields are left out.
 */
public class LoginMobileParams extends BaseLoginParams {
    /**
     * These fields are declared here, not in the base class, so ThirdLoginParams keeps its own
     * separate copies of channel, city and nickname.
     */
    private String channel;
    private String city;
    private String code;
    private String mobile;
    private String nickname;

    public String getChannel() {
        return channel;
    }

    public String getCity() {
        return city;
    }

    public String getCode() {
        return code;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
