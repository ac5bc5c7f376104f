/*
 * Holds an app id and app secret pair for each of two third-party login providers, exposed as
 * static string constants.
 */
package com.quasator.football.common;

public class ApiKeys {
    //第三方登录appid
    //微信登录
    public static final String OPEN_APPID_WECHAT = "YOUR_WECHAT_APP_ID";
    public static final String OPEN_APPSECRET_WECHAT= "YOUR_WECHAT_APP_SECRET";
    //微博登录
    public static final String OPEN_APPID_WEIBO = "YOUR_WEIBO_APP_ID";
    public static final String OPEN_APPSECRET_WEIBO= "YOUR_WEIBO_APP_SECRET";

}
