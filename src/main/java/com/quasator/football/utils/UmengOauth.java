/*
 * Wraps the Umeng UMShareAPI for third-party login. A single shared instance holds the most
 * recently supplied context. On first use by any of the four platform calls, it obtains the
 * UMShareAPI for that context. onActivityResult forwards results only once the API has been
 * obtained.
 */
package com.quasator.football.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class UmengOauth {
    private static UmengOauth umengOauth;
    private Context mContext;
    private UMShareAPI mShareAPI = null;

    private UmengOauth(Context context) {
        this.mContext = context;
    }

    /**
     * Later calls replace the stored context, but mShareAPI, once obtained, is not fetched again.
     */
    public static UmengOauth getInstance(Context context) {
        if (umengOauth == null) {
            synchronized (VolleyHelper.class) {
                if (umengOauth == null) {
                    umengOauth = new UmengOauth(context);
                }
            }
        } else {
            umengOauth.setContext(context);
        }
        return umengOauth;
    }

    private void setContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
    * 判断是否安装第三方平台
    */
    public boolean isInstall(SHARE_MEDIA platform) {
        if (mShareAPI == null)
            mShareAPI = UMShareAPI.get(mContext);
        // A context that is not an Activity causes a ClassCastException here and in the three
        // methods below.
        return mShareAPI.isInstall((Activity) mContext, platform);
    }

    public void doOauth(SHARE_MEDIA platform, UMAuthListener authListener) {
        if (mShareAPI == null)
            mShareAPI = UMShareAPI.get(mContext);
        mShareAPI.doOauthVerify((Activity) mContext, platform, authListener);
    }

    public void deleteOauth(SHARE_MEDIA platform, UMAuthListener authListener) {
        if (mShareAPI == null)
            mShareAPI = UMShareAPI.get(mContext);
        mShareAPI.deleteOauth((Activity) mContext, platform, authListener);
    }

    public void getPlatformInfo(SHARE_MEDIA platform, UMAuthListener authListener) {
        if (mShareAPI == null)
            mShareAPI = UMShareAPI.get(mContext);
        mShareAPI.getPlatformInfo((Activity) mContext, platform, authListener);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mShareAPI != null)
            mShareAPI.onActivityResult(requestCode, resultCode, data);
    }
}
