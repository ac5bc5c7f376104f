/*
 * Declares asynchronous recommend queries that mix result types defined in this app with types
 * from the shared library.
 */
package com.quasator.football.interactor2;

import com.quasator.football.responsebean.matchrecommend.ResponseCount;
import com.quasator.football.responsebean.recommend.RecommendTodayResponse;
import com.galrifen.corelibrary.entity.recommend.RecommendWithStatis;
import com.galrifen.corelibrary.listeners.OnFailedListener;
import com.galrifen.corelibrary.listeners.OnSuccessListener;
import com.galrifen.corelibrary.params.recommend.GetNewRecommendCountParams;
import com.galrifen.corelibrary.params.recommend.QueryRecommendStatisParams;
import com.galrifen.corelibrary.params.recommend.QueryRecommendTodayParams;
import com.galrifen.corelibrary.params.recommend.QueryRecommendWithStatisParams;
import com.galrifen.corelibrary.response.recommend.RecommendStatisResponse;

/**
 * No method returns a value, and every result arrives in a listener callback.
 */
public interface RecommendInteractor {

    /**
     * Delivers a RecommendTodayResponse, an app-side response bean.
     */
    void queryRecommendToday(String requestTag, int requestCode, QueryRecommendTodayParams recommendTodayParams,
                             OnSuccessListener<RecommendTodayResponse> onSuccessListener, OnFailedListener onFailedListener);

    /**
     * Delivers a RecommendWithStatis, a library entity used directly as the result rather than
     * wrapped in a response class.
     */
    void queryRecommendWithStatis(String requestTag, int requestCode, QueryRecommendWithStatisParams queryRecommendWithStatisParams,
                                  OnSuccessListener<RecommendWithStatis> onSuccessListener, OnFailedListener onFailedListener);

    /**
     * 查询竞猜统计详情
     */
    void queryRecommendStatis(String requestTag, int requestCode, QueryRecommendStatisParams queryRecommendStatisParams,
                              OnSuccessListener<RecommendStatisResponse> onSuccessListener, OnFailedListener onFailedListener);


    /**
     * Delivers the same ResponseCount class as MatchRecommendInteractor.queryNewRecommendCount. It
     * takes GetNewRecommendCountParams instead of QueryNewRecommendCountParams, so the two calls
     * do not accept each other's params.
     */
    void getNewRecommendCount(String requestTag, int requestCode, GetNewRecommendCountParams getNewRecommendCountParams,
                              OnSuccessListener<ResponseCount> onSuccessListener, OnFailedListener onFailedListener);
}
