/*
 * Sends recommendation queries through the inherited postSignedRequest and turns each reply string
 * into a typed result. All four methods follow the same path: the params object supplies a map,
 * RecommendUrls supplies the URL, and an inner string callback builds a Gson type for the expected
 * response. That callback then hands the reply text, the type and the caller's callbacks to
 * ResultDispatcher. The caller's failure callback is given both to the request and to the
 * dispatcher.
 */
package com.quasator.football.interactor.impl;

import com.quasator.football.api.RecommendUrls;
import com.quasator.football.interactor.RecommendQueryApi;
import com.quasator.football.responsebean.matchrecommend.ResponseCount;
import com.quasator.football.responsebean.recommend.RecommendTodayResponse;
import com.quasator.football.utils.ResultDispatcher;
import com.google.gson.reflect.TypeToken;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.entity.recommend.RecommendWithStatis;
import com.galrifen.corelibrary.params.recommend.GetNewRecommendCountParams;
import com.galrifen.corelibrary.params.recommend.QueryRecommendStatisParams;
import com.galrifen.corelibrary.params.recommend.QueryRecommendTodayParams;
import com.galrifen.corelibrary.params.recommend.QueryRecommendWithStatisParams;
import com.galrifen.corelibrary.response.recommend.RecommendStatisResponse;

import java.lang.reflect.Type;

public class RecommendHttpApi extends BaseRequest implements RecommendQueryApi {
    /**
     * The tag and requestId are passed through unchanged; requestId goes both to the request and
     * to the dispatcher, so a reply can be matched to its call.
     */
    @Override
    public void queryRecommendWithStatis(final String tag, final int requestId,
                                         QueryRecommendWithStatisParams params,
                                         final SuccessCallback<RecommendWithStatis> successCallback,
                                         final FailureCallback failureCallback) {
        // The request is typed to String, so the reply is decoded into RecommendWithStatis only
        // inside this inner callback, after the reply arrives.
        postSignedRequest(tag, requestId, RecommendUrls.queryRecommendWithStatisUrl(), params.getMapParams(),
                new SuccessCallback<String>() {
                    @Override
                    public void OnSuccess(int code, String t) {
                        // An anonymous TypeToken subclass keeps the full generic type at runtime,
                        // which Gson needs; for a plain class like this one it yields the same
                        // type as the class literal.
                        Type type = new TypeToken<RecommendWithStatis>() {
                        }.getType();
                        // The int code of the reply is not forwarded; the dispatcher gets only
                        // requestId, the body text, the target type and both caller callbacks.
                        ResultDispatcher.dispatch(requestId, type, t,
                                successCallback, failureCallback);
                    }
                }, failureCallback);
    }

    @Override
    public void queryRecommendToday(final String tag, final int requestId, QueryRecommendTodayParams params,
                                    final SuccessCallback<RecommendTodayResponse> successCallback, final FailureCallback failureCallback) {
        // Same pattern as above, aimed at its own URL and decoded as RecommendTodayResponse.
        postSignedRequest(tag, requestId, RecommendUrls.queryRecommendTodayUrl(), params.getMapParams(),
                new SuccessCallback<String>() {
                    @Override
                    public void OnSuccess(int code, String t) {
                        Type type = new TypeToken<RecommendTodayResponse>() {
                        }.getType();
                        ResultDispatcher.dispatch(requestId, type, t,
                                successCallback, failureCallback);
                    }
                }, failureCallback);
    }

    @Override
    public void getNewRecommendCount(final String tag, final int requestId, GetNewRecommendCountParams params,
                                     final SuccessCallback<ResponseCount> successCallback, final FailureCallback failureCallback) {
        // The count reply is decoded as ResponseCount from the matchrecommend package, not the
        // recommend package used by the other responses.
        postSignedRequest(tag, requestId, RecommendUrls.newRecommendCountUrl(), params.getMapParams(),
                new SuccessCallback<String>() {
                    @Override
                    public void OnSuccess(int code, String t) {
                        Type type = new TypeToken<ResponseCount>() {
                        }.getType();
                        ResultDispatcher.dispatch(requestId, type, t,
                                successCallback, failureCallback);
                    }
                }, failureCallback);
    }

    @Override
    public void queryRecommendStatis(final String tag, final int requestId, QueryRecommendStatisParams params,
                                     final SuccessCallback<RecommendStatisResponse> successCallback, final FailureCallback failureCallback) {
        // The statistics reply type, RecommendStatisResponse, comes from the shared library
        // package, like the entity used by queryRecommendWithStatis.
        postSignedRequest(tag, requestId, RecommendUrls.queryRecommendStatisUrl(), params.getMapParams(),
                new SuccessCallback<String>() {
                    @Override
                    public void OnSuccess(int code, String t) {
                        Type type = new TypeToken<RecommendStatisResponse>() {
                        }.getType();
                        ResultDispatcher.dispatch(requestId, type, t,
                                successCallback, failureCallback);
                    }
                }, failureCallback);
    }
}
