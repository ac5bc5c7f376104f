/*
 * Declares recommend requests: finished recommends, the current recommends and a new-recommend
 * count, each answering through a typed SuccessCallback or a FailureCallback.
 */
package com.quasator.football.interactor;

import com.quasator.football.responsebean.matchrecommend.ResponseCount;
import com.quasator.football.responsebean.matchrecommend.ResponseRecommend;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.params.matchrecommend.QueryNewRecommendCountParams;
import com.galrifen.corelibrary.params.matchrecommend.QueryRecommendFinishParams;

public interface RecommendApi {
    void queryRecommendFinish(String tag, int requestCode, QueryRecommendFinishParams params,
                              SuccessCallback<ResponseRecommend> succussCall, FailureCallback exceptionCall);

    /**
     * The only method here without a params object; it takes just the tag, request code and two
     * callbacks.
     */
    void queryRecommend(String tag, int requestCode, SuccessCallback<ResponseRecommend> succussCall,
                        FailureCallback exceptionCall);

    /**
     * The count comes back as a ResponseCount, the same type
     * RecommendQueryApi.getNewRecommendCount uses.
     */
    void queryNewRecommendCount(String tag, int requestCode, QueryNewRecommendCountParams params,
                                SuccessCallback<ResponseCount> succussCall, FailureCallback exceptionCall);

}
