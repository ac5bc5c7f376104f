/*
 * Process-wide holder around the Umeng UMShareAPI for authorizing, deauthorizing, reading platform
 * info and checking installs. Every getInstance call after the first replaces the stored context.
 * Each action casts that context to Activity, so the most recent caller must pass an Activity. The
 * API object is fetched lazily on the first action and reused afterwards. onActivityResult passes
 * results on only after that first action has created it.
 */
package com.quasator.football.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareManager {

    private static ShareManager instance = null;

    private Context context = null;

    private UMShareAPI shareApi = null;

    private ShareManager(Context context){
        this.context = context;
    }

    public static ShareManager getInstance(Context context){
        if(instance == null){
            synchronized (VolleyHelper.class) {
                // The second null check inside the lock stops two racing threads from each
                // creating an instance.
                if(instance == null){
                    instance = new ShareManager(context);
                }
            }
        }else {
            instance.updateContext(context);
        }
        return instance;
    }

    private void updateContext(Context context){
        this.context = context;
    }

    /**
     * <p> 取消授权
     */
    public void deleteAuthorization(SHARE_MEDIA platform, UMAuthListener listener){
        // Built from whichever context is current at first use; later context swaps do not rebuild
        // it.
        if(shareApi == null)
            shareApi = UMShareAPI.get(context);
        shareApi.deleteOauth((Activity) context,platform,  listener);
    }

    public void authorize(SHARE_MEDIA platform, UMAuthListener listener){
        if(shareApi == null)
            shareApi = UMShareAPI.get(context);
        shareApi.doOauthVerify((Activity) context,platform,listener);
    }

    /**
     * 获取平台认证信息
     */
    public void fetchPlatformInfo(SHARE_MEDIA platform, UMAuthListener listener){
        if(shareApi == null)
            shareApi = UMShareAPI.get(context);
        shareApi.getPlatformInfo((Activity) context, platform, listener);
    }

    /**
     * <p> 人员是否安装了当前APP
     */
    public boolean isInstalled(SHARE_MEDIA platform){
        if(shareApi == null)
            shareApi = UMShareAPI.get(context);
        return shareApi.isInstall((Activity)(context),platform);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data){
        if(shareApi != null)
            shareApi.onActivityResult(requestCode,resultCode,data);
    }
}
