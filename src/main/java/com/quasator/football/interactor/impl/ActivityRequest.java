/*
 * Sends the two activity calls, listing and sharing, through the inherited BaseRequest helpers and
 * turns each raw reply into a typed result. Each method builds its URL from ActivityUrls, picks
 * the GET or the unsigned POST helper, and wraps the caller's typed callback in a String callback.
 * That wrapper passes requestCode, a Gson Type and the reply text to ResultDispatcher.dispatch,
 * while transport failures skip it and reach the caller's failureCallback directly.
 */
package com.quasator.football.interactor.impl;

import com.quasator.football.api.ActivityUrls;
import com.quasator.football.interactor.ActivityApi;
import com.quasator.football.responsebean.aty.ResponseAtyListBean;
import com.quasator.football.utils.ResultDispatcher;
import com.google.gson.reflect.TypeToken;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.params.aty.QueryActivityListParams;
import com.galrifen.corelibrary.params.aty.ShareActivityParams;

import java.lang.reflect.Type;

/**
 * 活动请求处理
 */

public class ActivityRequest extends BaseRequest implements ActivityApi {

    /**
     * 查询活动列表
     */
    @Override
    public void queryActivityList(String tag,
                                  final int requestCode,
                                  QueryActivityListParams params,
                                  final SuccessCallback<ResponseAtyListBean> successCallback,
                                  final FailureCallback failureCallback) {
        final String url = ActivityUrls.queryActivityListUrl(params);
        // The list query is a GET: params feeds both the URL builder and the query string from
        // getGetParam, which getRequest extends with user parameters.
        getRequest(tag, requestCode, url, params.getGetParam(), new SuccessCallback<String>() {
            @Override
            public void OnSuccess(int code, String success) {
                // The anonymous TypeToken subclass keeps the generic target type at runtime, so
                // the dispatcher is told to build a ResponseAtyListBean.
                Type type = new TypeToken<ResponseAtyListBean>() {
                }.getType();

                // The captured requestCode is passed on rather than code; BaseRequest hands back
                // that same value, so either would match.
                ResultDispatcher.dispatch(requestCode, type, success, successCallback, failureCallback);
            }
        }, failureCallback);
    }

    @Override
    public void shareActivity(String tag, final int requestCode, ShareActivityParams params, final SuccessCallback<String> successCallback, final FailureCallback failureCallback) {
        final String url = ActivityUrls.shareActivityUrl(params);
        // Sharing posts the getMapParams form map unsigned, and the target Type is plain String to
        // match the caller's SuccessCallback<String>.
        postRequest(tag, requestCode, url, params.getMapParams(), new SuccessCallback<String>() {
            @Override
            public void OnSuccess(int code, String success) {
                Type type = new TypeToken<String>() {
                }.getType();
                ResultDispatcher.dispatch(requestCode, type, success, successCallback, failureCallback);
            }
        }, failureCallback);

    }
}
