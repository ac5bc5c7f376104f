/*
 * Three recommendation reads, all sent through doGet with URLs from MatchRecommendUri. The count
 * and finished queries pass params to both the URL builder and getGetParam. queryRecommendIn takes
 * no params and passes an empty query string. Each wrapper gets the JSON text from the base
 * request and hands it to ResultUtil.isSuccess, with a type token for ResponseCount or
 * ResponseRecommend and both caller listeners. Network failures go straight to the caller's
 * failure listener.
 */
package com.quasator.football.interactor2.impl;

import com.quasator.football.interactor2.MatchRecommendInteractor;
import com.quasator.football.responsebean.matchrecommend.ResponseCount;
import com.quasator.football.responsebean.matchrecommend.ResponseRecommend;
import com.quasator.football.url.MatchRecommendUri;
import com.quasator.football.utils.ResultUtil;
import com.google.gson.reflect.TypeToken;
import com.galrifen.corelibrary.listeners.OnFailedListener;
import com.galrifen.corelibrary.listeners.OnSuccessListener;
import com.galrifen.corelibrary.params.matchrecommend.QueryNewRecommendCountParams;
import com.galrifen.corelibrary.params.matchrecommend.QueryRecommendFinishParams;

import java.lang.reflect.Type;

public class MatchRecommendInteractorImpl extends BaseInteractorImpl implements MatchRecommendInteractor {
    @Override
    public void queryNewRecommendCount(String tag, final int requestCode, QueryNewRecommendCountParams params, final OnSuccessListener<ResponseCount> successListener, final OnFailedListener failedListener) {
        // params supply both the URL and the query string, which doGet appends after the URL with
        // user parameters added.
        doGet(tag, requestCode, MatchRecommendUri.getQueryNewRecommendCountUrl(params)
                , params.getGetParam(), //成功回调
                new OnSuccessListener<String>() {
                    @Override
                    public void OnSuccess(int id, String result_json) {
                        Type type = new TypeToken<ResponseCount>() {
                        }.getType();
                        // requestCode equals the id that doGet passes back.
                        ResultUtil.isSuccess(requestCode, type, result_json, successListener, failedListener);
                    }
                }
                , failedListener);
    }

    @Override
    public void queryRecommendFinish(String tag, final int requestCode, QueryRecommendFinishParams params, final OnSuccessListener<ResponseRecommend> successListener, final OnFailedListener failedListener) {
        // The finished and in-progress queries both reply with ResponseRecommend, so one success
        // handler type can serve both, told apart by requestCode.
        doGet(tag, requestCode, MatchRecommendUri.getQueryRecommendFinishUrl(params)
                , params.getGetParam(), //成功回调
                new OnSuccessListener<String>() {
                    @Override
                    public void OnSuccess(int id, String result_json) {
                        Type type = new TypeToken<ResponseRecommend>() {
                        }.getType();
                        ResultUtil.isSuccess(requestCode, type, result_json, successListener, failedListener);
                    }
                }
                , failedListener);
    }

    @Override
    public void queryRecommendIn(String tag, final int requestCode, final OnSuccessListener<ResponseRecommend> successListener, final OnFailedListener failedListener) {
        // With no params object, the query part is only what appendUserParams makes of the empty
        // string.
        doGet(tag, requestCode, MatchRecommendUri.getQueryRecommendInUrl()
                , "", //成功回调
                new OnSuccessListener<String>() {
                    @Override
                    public void OnSuccess(int id, String result_json) {
                        // Same reply type as queryRecommendFinish, so the same bean handling
                        // applies.
                        Type type = new TypeToken<ResponseRecommend>() {
                        }.getType();
                        ResultUtil.isSuccess(requestCode, type, result_json, successListener, failedListener);
                    }
                }
                , failedListener);
    }
}
