/*
 * Carries the strings of one user-info update through plain accessors that store and return them
 * without checks or conversion.
 */
package com.galrifen.corelibrary.params.user;

import com.galrifen.corelibrary.params.BaseParams;

/**
 * Parameters of the update user info request. Field names are the keys sent; null fields are left out.
 */
public class UpdateUserInfoParams extends BaseParams {
    /**
     * Every field starts null, so any one the caller never sets is left out of the request, and
     * renaming a field renames its key.
     */
    private String nickname;
    private String sex;
    private String userId;
    private String wechat;
    private String weibo;

    public String getNickname() {
        return nickname;
    }

    public String getSex() {
        return sex;
    }

    public String getUserId() {
        return userId;
    }

    public String getWechat() {
        return wechat;
    }

    public String getWeibo() {
        return weibo;
    }

    /**
     * Setters accept null, which clears a value set earlier so that it is left out again.
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public void setWeibo(String weibo) {
        this.weibo = weibo;
    }
}
