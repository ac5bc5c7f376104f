// Stand-in for the UMeng share SDK (com.umeng.socialize.PlatformConfig), which no registry here
// serves. It keeps the platform keys it is given.
package com.umeng.socialize;

public class PlatformConfig {

    private static String sWeixinId;
    private static String sWeixinSecret;
    private static String sSinaKey;
    private static String sSinaSecret;
    private static String sSinaRedirectUrl;

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
        sWeixinId = appId;
        sWeixinSecret = appSecret;
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        sSinaKey = appKey;
        sSinaSecret = appSecret;
        sSinaRedirectUrl = redirectUrl;
    }
}
