/*
 * Match-list reads built on BaseInteractorImpl. Five calls use the plain doPost with the params'
 * map, and queryMatchHistory uses doGet with the params' query string. URLs come from MatchUri and
 * are built from params, except for queryMatchNow, whose URL builder takes no arguments. Each
 * method wraps the caller's typed listener; the wrapper gets the reply JSON text from the base
 * request, builds a type token for its reply bean, and passes text, type and both caller listeners
 * to ResultUtil.isSuccess. The caller's failure listener is handed straight to the base request.
 */
package com.quasator.football.interactor2.impl;

import com.quasator.football.bean.match.MatchMessageEntity;
import com.quasator.football.interactor2.MatchInteractor;
import com.quasator.football.responsebean.match.ResponseMatchHistory;
import com.quasator.football.responsebean.match.ResponseMatchList;
import com.quasator.football.responsebean.match.ResponseMatchListToday;
import com.quasator.football.url.MatchUri;
import com.quasator.football.utils.ResultUtil;
import com.google.gson.reflect.TypeToken;
import com.galrifen.corelibrary.listeners.OnFailedListener;
import com.galrifen.corelibrary.listeners.OnSuccessListener;
import com.galrifen.corelibrary.params.match.QueryMatchAttentionParams;
import com.galrifen.corelibrary.params.match.QueryMatchFinishParams;
import com.galrifen.corelibrary.params.match.QueryMatchHistoryParams;
import com.galrifen.corelibrary.params.match.QueryMatchMessageParams;
import com.galrifen.corelibrary.params.match.QueryMatchNowParams;
import com.galrifen.corelibrary.params.match.QueryMatchPreParams;

import java.lang.reflect.Type;

public class MatchInteractorImpl extends BaseInteractorImpl implements MatchInteractor {


    /**
     * The attention, finish and pre-match queries share ResponseMatchList as their reply type. One
     * list handler can serve all three, told apart by requestCode.
     */
    @Override
    public void queryMatchAttention(String tag, final int requestCode, QueryMatchAttentionParams params, final OnSuccessListener<ResponseMatchList> successListener, final OnFailedListener failedListener) {
        // This is an unencrypted POST, unlike the comment and goods calls, which use doEncrytPost;
        // params build both the URL and the body map.
        doPost(tag, requestCode, MatchUri.getQueryMatchAttentionUrl(params)
                , params.getMapParams(), //成功回调
                new OnSuccessListener<String>() {
                    @Override
                    public void OnSuccess(int id, String result_json) {
                        Type type = new TypeToken<ResponseMatchList>() {
                        }.getType();
                        ResultUtil.isSuccess(requestCode, type, result_json, successListener, failedListener);
                    }
                }
                , failedListener);
    }

    @Override
    public void queryMatchFinish(String tag, final int requestCode, QueryMatchFinishParams params, final OnSuccessListener<ResponseMatchList> successListener, final OnFailedListener failedListener) {
        // Only the MatchUri builder differs from queryMatchAttention.
        doPost(tag, requestCode, MatchUri.getQueryMatchFinishnUrl(params)
                , params.getMapParams(), //成功回调
                new OnSuccessListener<String>() {
                    @Override
                    public void OnSuccess(int id, String result_json) {
                        Type type = new TypeToken<ResponseMatchList>() {
                        }.getType();
                        ResultUtil.isSuccess(requestCode, type, result_json, successListener, failedListener);
                    }
                }
                , failedListener);
    }

    @Override
    public void queryMatchMessage(String tag, final int requestCode, QueryMatchMessageParams params, final OnSuccessListener<MatchMessageEntity> successListener, final OnFailedListener failedListener) {
        // The message query reads its reply as MatchMessageEntity rather than as a list bean.
        doPost(tag, requestCode, MatchUri.getQueryMatchMessageUrl(params)
                , params.getMapParams(), //成功回调
                new OnSuccessListener<String>() {
                    @Override
                    public void OnSuccess(int id, String result_json) {
                        Type type = new TypeToken<MatchMessageEntity>() {
                        }.getType();
                        ResultUtil.isSuccess(requestCode, type, result_json, successListener, failedListener);
                    }
                }
                , failedListener);
    }

    @Override
    public void queryMatchNow(String tag, final int requestCode, QueryMatchNowParams params, final OnSuccessListener<ResponseMatchListToday> successListener, final OnFailedListener failedListener) {
        // The URL takes no params here, so everything specific to this call travels in the POST
        // map.
        doPost(tag, requestCode, MatchUri.getQueryMatchNowUrl()
                , params.getMapParams(), //成功回调
                new OnSuccessListener<String>() {
                    @Override
                    public void OnSuccess(int id, String result_json) {
                        // Today's matches have their own reply type, ResponseMatchListToday,
                        // unlike the attention, finish and pre lists.
                        Type type = new TypeToken<ResponseMatchListToday>() {
                        }.getType();
                        ResultUtil.isSuccess(requestCode, type, result_json, successListener, failedListener);
                    }
                }
                , failedListener);
    }

    @Override
    public void queryMatchPre(String tag, final int requestCode, QueryMatchPreParams params, final OnSuccessListener<ResponseMatchList> successListener, final OnFailedListener failedListener) {
        // The pre-match list uses the same POST flow and ResponseMatchList reply type as the
        // attention and finish queries.
        doPost(tag, requestCode, MatchUri.getQueryMatchPreUrl(params)
                , params.getMapParams(), //成功回调
                new OnSuccessListener<String>() {
                    @Override
                    public void OnSuccess(int id, String result_json) {
                        Type type = new TypeToken<ResponseMatchList>() {
                        }.getType();
                        ResultUtil.isSuccess(requestCode, type, result_json, successListener, failedListener);
                    }
                }
                , failedListener);
    }

    @Override
    public void queryMatchHistory(String tag, final int requestCode, QueryMatchHistoryParams params, final OnSuccessListener<ResponseMatchHistory> successListener, final OnFailedListener failedListener) {
        // The only GET in this class: params build the URL and also give the query string that
        // doGet appends after it.
        doGet(tag, requestCode, MatchUri.getQueryMatchHistoryUrl(params)
                , params.getGetParam(), //成功回调
                new OnSuccessListener<String>() {
                    @Override
                    public void OnSuccess(int id, String result_json) {
                        Type type = new TypeToken<ResponseMatchHistory>() {
                        }.getType();
                        ResultUtil.isSuccess(requestCode, type, result_json, successListener, failedListener);
                    }
                }
                , failedListener);
    }

}
