/*
 * Issues the six match-list queries and converts each reply into its bean. Five of them use the
 * unsigned POST helper postRequest with the getMapParams form map; only queryMatchHistory is a GET
 * that sends getGetParam as a query string, and none are signed. URLs come from MatchUrls, some
 * built from params and one, for queryMatchNow, taking no arguments. queryMatchPre,
 * queryMatchFinish and queryMatchAttention all parse into ResponseMatchList, so one result class
 * serves three lists. Every method hands requestCode, a Gson Type and the reply text to
 * ResultDispatcher.dispatch, while failures pass straight to failureCallback.
 */
package com.quasator.football.interactor.impl;

import com.quasator.football.api.MatchUrls;
import com.quasator.football.bean.match.MatchMessageEntity;
import com.quasator.football.interactor.MatchListApi;
import com.quasator.football.responsebean.match.ResponseMatchHistory;
import com.quasator.football.responsebean.match.ResponseMatchList;
import com.quasator.football.responsebean.match.ResponseMatchListToday;
import com.quasator.football.utils.ResultDispatcher;
import com.google.gson.reflect.TypeToken;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.params.match.QueryMatchAttentionParams;
import com.galrifen.corelibrary.params.match.QueryMatchFinishParams;
import com.galrifen.corelibrary.params.match.QueryMatchHistoryParams;
import com.galrifen.corelibrary.params.match.QueryMatchMessageParams;
import com.galrifen.corelibrary.params.match.QueryMatchNowParams;
import com.galrifen.corelibrary.params.match.QueryMatchPreParams;

import java.lang.reflect.Type;

/**
 * 比赛列表请求
 */

public class MatchListRequest extends BaseRequest implements MatchListApi {

    @Override
    public void queryMatchNow(String tag,
                              final int requestCode,
                              QueryMatchNowParams params,
                              final SuccessCallback<ResponseMatchListToday> successCallback,
                              final FailureCallback failureCallback) {
        // queryMatchTodayUrl takes no arguments, so params reach the server only through the POST
        // form map.
        final String url = MatchUrls.queryMatchTodayUrl();
        postRequest(
                tag,
                requestCode,
                url,
                params.getMapParams(),
                new SuccessCallback<String>() {
                    @Override
                    public void OnSuccess(int code, String success) {
                        // This call alone uses ResponseMatchListToday rather than
                        // ResponseMatchList, and the token must match the caller's callback type.
                        Type type = new TypeToken<ResponseMatchListToday>() {
                        }.getType();
                        ResultDispatcher.dispatch(requestCode, type, success, successCallback, failureCallback);
                    }
                },
                failureCallback);
    }

    @Override
    public void queryMatchMessage(String tag,
                                  final int requestCode,
                                  QueryMatchMessageParams params,
                                  final SuccessCallback<MatchMessageEntity> successCallback,
                                  final FailureCallback failureCallback) {
        // params is used twice, once to build the URL and once for the form body, so the two must
        // describe the same request.
        final String url = MatchUrls.queryMatchMessageUrl(params);
        postRequest(tag, requestCode, url, params.getMapParams(), new SuccessCallback<String>() {
            @Override
            public void OnSuccess(int code, String success) {
                // The reply is parsed into a single MatchMessageEntity rather than a list bean.
                Type type = new TypeToken<MatchMessageEntity>() {
                }.getType();
                ResultDispatcher.dispatch(requestCode, type, success, successCallback, failureCallback);
            }
        }, failureCallback);
    }

    @Override
    public void queryMatchPre(String tag, final int requestCode, QueryMatchPreParams params, final SuccessCallback<ResponseMatchList> successCallback, final FailureCallback failureCallback) {
        // The URL is built from params and the same params also fill the unsigned POST body.
        final String url = MatchUrls.queryMatchPreUrl(params);
        postRequest(tag, requestCode,
                url, params.getMapParams(), new SuccessCallback<String>() {

                    @Override
                    public void OnSuccess(final int code,
                                          String success) {
                        // ResponseMatchList here is the same class used by queryMatchFinish and
                        // queryMatchAttention, so changing it touches all three list screens'
                        // callers.
                        Type type = new TypeToken<ResponseMatchList>() {
                        }.getType();

                        ResultDispatcher.dispatch(requestCode, type, success, successCallback, failureCallback);
                    }
                }, failureCallback);

    }

    @Override
    public void queryMatchHistory(String tag, final int requestCode, QueryMatchHistoryParams params, final SuccessCallback<ResponseMatchHistory> successCallback, final FailureCallback failureCallback) {
        final String url = MatchUrls.queryMatchHistoryUrl(params);
        // The only GET in this class: params supply the URL and the query string, which getRequest
        // extends with user parameters before appending it to the URL.
        getRequest(tag, requestCode, url, params.getGetParam(), new SuccessCallback<String>() {
            @Override
            public void OnSuccess(final int code, String success) {
                // ResponseMatchHistory is the bean this reply is parsed into, distinct from the
                // other list types here.
                Type type = new TypeToken<ResponseMatchHistory>() {
                }.getType();

                ResultDispatcher.dispatch(requestCode, type, success, successCallback, failureCallback);
            }
        }, failureCallback);
    }

    @Override
    public void queryMatchFinish(String tag, final int requestCode, QueryMatchFinishParams params, final SuccessCallback<ResponseMatchList> successCallback, final FailureCallback failureCallback) {
        final String url = MatchUrls.queryMatchFinishUrl(params);
        // Same shape as queryMatchPre: the URL from params, the unsigned form map, and
        // ResponseMatchList as the result class.
        postRequest(tag, requestCode, url, params.getMapParams(), new SuccessCallback<String>() {
            @Override
            public void OnSuccess(final int code, String success) {
                Type type = new TypeToken<ResponseMatchList>() {
                }.getType();

                ResultDispatcher.dispatch(requestCode, type, success, successCallback, failureCallback);
            }
        }, failureCallback);
    }

     @Override
    public void queryMatchAttention(String tag, final int requestCode, QueryMatchAttentionParams params, final SuccessCallback<ResponseMatchList> successCallback, final FailureCallback failureCallback) {
        final String url = MatchUrls.queryMatchAttentionUrl(params);
        // Followed matches use the same unsigned POST and ResponseMatchList result as the other
        // two list queries.
        postRequest(tag, requestCode, url, params.getMapParams(), new SuccessCallback<String>() {
            @Override
            public void OnSuccess(final int code, String success) {
                // The token must stay ResponseMatchList to match the
                // SuccessCallback<ResponseMatchList> the caller passes.
                Type type = new TypeToken<ResponseMatchList>() {
                }.getType();

                ResultDispatcher.dispatch(requestCode, type, success, successCallback, failureCallback);
            }
        }, failureCallback);
    }
}
