/*
 * Builds the activity-list and activity-share calls on top of BaseInteractorImpl. The list query
 * goes through doGet with the params' query string, and the share goes through the plain doPost
 * with the params' map. Each method wraps the caller's typed listener in a String listener. When
 * the base request delivers the reply JSON text, that wrapper builds a Gson type token for the
 * expected reply and hands text, type and both caller listeners to ResultUtil.isSuccess. The
 * caller's failure listener is passed straight down, so network errors reach it directly with the
 * base class's error code.
 */
package com.quasator.football.interactor2.impl;

import com.quasator.football.interactor2.AtyInteractor;
import com.quasator.football.responsebean.aty.ResponseAtyListBean;
import com.quasator.football.api.ActivityUrls;
import com.quasator.football.utils.ResultUtil;
import com.google.gson.reflect.TypeToken;
import com.galrifen.corelibrary.listeners.OnFailedListener;
import com.galrifen.corelibrary.listeners.OnSuccessListener;
import com.galrifen.corelibrary.params.aty.QueryActivityListParams;
import com.galrifen.corelibrary.params.aty.ShareActivityParams;

import java.lang.reflect.Type;

public class AtyInteractorImpl extends BaseInteractorImpl implements AtyInteractor {
    @Override
    public void queryActivityList(final String tag, final int requestCode, QueryActivityListParams params, final OnSuccessListener<ResponseAtyListBean> successListener, final OnFailedListener failedListener) {
        doGet(tag, requestCode, ActivityUrls.queryActivityListUrl(params)
                , params.getGetParam(), //成功回调
                new OnSuccessListener<String>() {
                    @Override
                    public void OnSuccess(int id, String result_json) {
                        // The anonymous TypeToken subclass keeps the generic argument at runtime,
                        // so getType yields ResponseAtyListBean for Gson to read the reply into.
                        Type type = new TypeToken<ResponseAtyListBean>() {
                        }.getType();
                        // requestCode is the same value the base request passes back as id, so
                        // either one identifies this call.
                        ResultUtil.isSuccess(requestCode, type, result_json, successListener, failedListener);
                    }
                }
                , failedListener);
    }

    @Override
    public void shareActivity(final String tag, final int requestCode, ShareActivityParams params, final OnSuccessListener<String> successListener, final OnFailedListener failedListener) {
        // The params object both builds the share URL and supplies the POST map, and it goes
        // through the unencrypted post.
        doPost(tag, requestCode, ActivityUrls.shareActivityUrl(params)
                , params.getMapParams(), //成功回调
                new OnSuccessListener<String>() {
                    @Override
                    public void OnSuccess(int id, String result_json) {
                        // The String token matches the String-typed success listener of this call
                        // rather than a bean type.
                        Type type = new TypeToken<String>() {
                        }.getType();
                        ResultUtil.isSuccess(requestCode, type, result_json, successListener, failedListener);
                    }
                }
                , failedListener);
    }
}
