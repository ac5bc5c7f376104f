// Stand-in for the UMeng share SDK (com.umeng.socialize.bean.SHARE_MEDIA), which no registry here
// serves: the platforms the app shares to or signs in with.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm"),
    QQ("com.tencent.mobileqq"),
    SINA("com.sina.weibo");

    private final String mPackageName;

    SHARE_MEDIA(String packageName) {
        mPackageName = packageName;
    }

    /** The package of the platform's own app. */
    public String getPackageName() {
        return mPackageName;
    }
}
