/*
 * Sends four recommendation requests, each a post of the caller's params map to its own
 * RecommendUri address through the base class's doEncrytPost. A String-typed success listener sits
 * between that call and the caller: it builds the Gson Type of the expected response and hands the
 * raw reply, requestCode and both caller listeners to ResultUtil.isSuccess. onFail is also given
 * straight to doEncrytPost, so one failure listener serves both that call and the reply check.
 * Adding a request means repeating this pattern with a new address and response type.
 */
package com.quasator.football.interactor2.impl;

import com.quasator.football.interactor2.RecommendInteractor;
import com.quasator.football.responsebean.matchrecommend.ResponseCount;
import com.quasator.football.responsebean.recommend.RecommendTodayResponse;
import com.quasator.football.url.RecommendUri;
import com.quasator.football.utils.ResultUtil;
import com.google.gson.reflect.TypeToken;
import com.galrifen.corelibrary.entity.recommend.RecommendWithStatis;
import com.galrifen.corelibrary.listeners.OnFailedListener;
import com.galrifen.corelibrary.listeners.OnSuccessListener;
import com.galrifen.corelibrary.params.recommend.GetNewRecommendCountParams;
import com.galrifen.corelibrary.params.recommend.QueryRecommendStatisParams;
import com.galrifen.corelibrary.params.recommend.QueryRecommendTodayParams;
import com.galrifen.corelibrary.params.recommend.QueryRecommendWithStatisParams;
import com.galrifen.corelibrary.response.recommend.RecommendStatisResponse;

import java.lang.reflect.Type;

/**
 * Every method here follows one flow: post the params map to a RecommendUri address, then parse
 * the raw string reply into the typed response. The listeners and requestCode are final because the
 * anonymous callback captures them.
 */
public class RecommendInteratorImpl extends BaseInteractorImpl implements RecommendInteractor {
    /**
     * Asks for the new-recommendation count and, when ResultUtil accepts the reply, delivers it to
     * onSuccess as a ResponseCount.
     */
    @Override
    public void getNewRecommendCount(String tag, final int requestCode, GetNewRecommendCountParams params,
                                             final OnSuccessListener<ResponseCount> onSuccess, final OnFailedListener onFail) {
        // params must not be null, because getMapParams is read before the request goes out;
        // requestCode goes both to the post and into the wrapper.
        doEncrytPost(tag, requestCode, RecommendUri.getNewRecommendCountUrl(),
                params.getMapParams(), new OnSuccessListener<String>() {
                    @Override
                    public void OnSuccess(int code, String result) {
                        // The anonymous TypeToken subclass keeps the type argument at runtime, so
                        // getType yields the exact response type Gson should parse into; it is
                        // rebuilt on every reply.
                        Type type = new TypeToken<ResponseCount>() {
                        }.getType();
                        // The raw callback's code is dropped here. Success or failure is decided
                        // from the body, with requestCode passed through.
                        ResultUtil.isSuccess(requestCode, type, result, onSuccess, onFail);
                    }
                }, onFail);
    }


    /**
     * Same flow as getNewRecommendCount, against the recommend-statistics address, with the reply
     * parsed into RecommendStatisResponse.
     */
    @Override
    public void queryRecommendStatis(String tag, final int requestCode, QueryRecommendStatisParams params,
                                     final OnSuccessListener<RecommendStatisResponse> onSuccess, final OnFailedListener onFail) {
        doEncrytPost(tag, requestCode, RecommendUri.getQueryRecommendStatisUrl(),
                params.getMapParams(), new OnSuccessListener<String>() {
                    @Override
                    public void OnSuccess(int code, String result) {
                        Type type = new TypeToken<RecommendStatisResponse>() {
                        }.getType();
                        ResultUtil.isSuccess(requestCode, type, result, onSuccess, onFail);
                    }
                }, onFail);
    }

    /**
     * Same flow, against the today address, with the reply parsed into RecommendTodayResponse.
     */
    @Override
    public void queryRecommendToday(String tag, final int requestCode, QueryRecommendTodayParams params,
                                             final OnSuccessListener<RecommendTodayResponse> onSuccess, final OnFailedListener onFail) {
        doEncrytPost(tag, requestCode, RecommendUri.getQueryRecommendTodayUrl(),
                params.getMapParams(), new OnSuccessListener<String>() {
                    @Override
                    public void OnSuccess(int code, String result) {
                        Type type = new TypeToken<RecommendTodayResponse>() {
                        }.getType();
                        ResultUtil.isSuccess(requestCode, type, result, onSuccess, onFail);
                    }
                }, onFail);
    }

    /**
     * Same flow, against the with-statistics address, with the reply parsed into
     * RecommendWithStatis.
     */
    @Override
    public void queryRecommendWithStatis(String tag, final int requestCode, QueryRecommendWithStatisParams params,
                                             final OnSuccessListener<RecommendWithStatis> onSuccess, final OnFailedListener onFail) {
        doEncrytPost(tag, requestCode, RecommendUri.getQueryRecommendWithStatisUrl(),
                params.getMapParams(), new OnSuccessListener<String>() {
                    @Override
                    public void OnSuccess(int code, String result) {
                        Type type = new TypeToken<RecommendWithStatis>() {
                        }.getType();
                        ResultUtil.isSuccess(requestCode, type, result, onSuccess, onFail);
                    }
                }, onFail);
    }


}
