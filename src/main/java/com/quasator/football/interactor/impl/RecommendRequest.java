/*
 * Fetches recommendation data with GET requests through getRequest: a finished list, the current
 * list and a new-item count. URLs come from MatchRecommendUrls. queryRecommendFinish and
 * queryNewRecommendCount also send their params' getGetParam as a query string, while
 * queryRecommend takes no params at all and sends an empty one. Both list calls parse into
 * ResponseRecommend and the count into ResponseCount, each handed through
 * ResultDispatcher.dispatch, with failures going straight to failureCallback.
 */
package com.quasator.football.interactor.impl;

import com.quasator.football.api.MatchRecommendUrls;
import com.quasator.football.interactor.RecommendApi;
import com.quasator.football.responsebean.matchrecommend.ResponseCount;
import com.quasator.football.responsebean.matchrecommend.ResponseRecommend;
import com.quasator.football.utils.ResultDispatcher;
import com.google.gson.reflect.TypeToken;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.params.matchrecommend.QueryNewRecommendCountParams;
import com.galrifen.corelibrary.params.matchrecommend.QueryRecommendFinishParams;

import java.lang.reflect.Type;

/**
 * 推荐相关请求
 */

public class RecommendRequest extends BaseRequest implements RecommendApi {
    @Override
    public void queryRecommendFinish(String tag, final int requestCode, QueryRecommendFinishParams params, final SuccessCallback<ResponseRecommend> successCallback, final FailureCallback failureCallback) {
        final String url = MatchRecommendUrls.queryRecommendFinishUrl(params);
        // params builds the URL and also supplies the query string, which getRequest extends with
        // user parameters before appending it.
        getRequest(tag, requestCode, url, params.getGetParam(), new SuccessCallback<String>() {
            @Override
            public void OnSuccess(final int code, String success) {
                Type type = new TypeToken<ResponseRecommend>() {
                }.getType();

                // The result type is ResponseRecommend, the same class queryRecommend uses, so
                // both list calls share one bean.
                ResultDispatcher.dispatch(requestCode, type, success, successCallback, failureCallback);
            }
        }, failureCallback);
    }

    @Override
    public void queryRecommend(String tag, final int requestCode, final SuccessCallback<ResponseRecommend> successCallback, final FailureCallback failureCallback) {
        final String url = MatchRecommendUrls.queryRecommendInUrl();
        // With no params, the URL needs no arguments and the query string is empty, so only what
        // appendUserParams adds follows the URL.
        getRequest(tag, requestCode, url, "", new SuccessCallback<String>() {
            @Override
            public void OnSuccess(final int code, String success) {
                Type type = new TypeToken<ResponseRecommend>() {
                }.getType();

                ResultDispatcher.dispatch(requestCode, type, success, successCallback, failureCallback);
            }
        }, failureCallback);
    }

    @Override
    public void queryNewRecommendCount(String tag, final int requestCode, QueryNewRecommendCountParams params, final SuccessCallback<ResponseCount> successCallback, final FailureCallback failureCallback) {
        final String url = MatchRecommendUrls.queryNewRecommendCountUrl(params);
        // The count query follows the finished-list pattern: params supply both the URL and the
        // query string.
        getRequest(tag, requestCode, url, params.getGetParam(), new SuccessCallback<String>() {
            @Override
            public void OnSuccess(final int code, String success) {
                // ResponseCount must agree with the caller's SuccessCallback<ResponseCount>, since
                // the dispatcher builds that class from this Type.
                Type type = new TypeToken<ResponseCount>() {
                }.getType();

                ResultDispatcher.dispatch(requestCode, type, success, successCallback, failureCallback);
            }
        }, failureCallback);
    }
}
