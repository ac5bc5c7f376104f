/*
 * Declares three asynchronous recommend queries that report through success and failure listeners.
 */
package com.quasator.football.interactor2;

import com.quasator.football.responsebean.matchrecommend.ResponseCount;
import com.quasator.football.responsebean.matchrecommend.ResponseRecommend;
import com.galrifen.corelibrary.listeners.OnFailedListener;
import com.galrifen.corelibrary.listeners.OnSuccessListener;
import com.galrifen.corelibrary.params.matchrecommend.QueryNewRecommendCountParams;
import com.galrifen.corelibrary.params.matchrecommend.QueryRecommendFinishParams;

/**
 * queryRecommendIn takes no params object, only the tag and code, and shares its ResponseRecommend
 * result with queryRecommendFinish. The count result, ResponseCount, is the same class that
 * RecommendInteractor.getNewRecommendCount delivers.
 */
public interface MatchRecommendInteractor {
    //查询进行中的竞猜
    void queryRecommendIn(String requestTag, int requestCode,
                          OnSuccessListener<ResponseRecommend> onSuccessListener, OnFailedListener onFailedListener);


    //查询新竞猜的个数
    void queryNewRecommendCount(String requestTag, int requestCode, QueryNewRecommendCountParams queryNewRecommendCountParams,
                                OnSuccessListener<ResponseCount> onSuccessListener, OnFailedListener onFailedListener);


    //查询结束的竞猜
    void queryRecommendFinish(String requestTag, int requestCode, QueryRecommendFinishParams queryRecommendFinishParams,
                              OnSuccessListener<ResponseRecommend> onSuccessListener, OnFailedListener onFailedListener);
}
