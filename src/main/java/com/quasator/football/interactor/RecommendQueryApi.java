/*
 * Declares recommend queries: recommends with statis, today's recommends, a new-recommend count
 * and statis alone. Each method returns void, takes a tag, a request code, a params object and two
 * callbacks, and hands its typed result only to succussCall.
 */
package com.quasator.football.interactor;

import com.quasator.football.responsebean.matchrecommend.ResponseCount;
import com.quasator.football.responsebean.recommend.RecommendTodayResponse;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.entity.recommend.RecommendWithStatis;
import com.galrifen.corelibrary.params.recommend.GetNewRecommendCountParams;
import com.galrifen.corelibrary.params.recommend.QueryRecommendStatisParams;
import com.galrifen.corelibrary.params.recommend.QueryRecommendTodayParams;
import com.galrifen.corelibrary.params.recommend.QueryRecommendWithStatisParams;
import com.galrifen.corelibrary.response.recommend.RecommendStatisResponse;

public interface RecommendQueryApi {
    /**
     * Answers with a RecommendWithStatis from the core library's entity package.
     */
    void queryRecommendWithStatis(String tag, int requestCode, QueryRecommendWithStatisParams params,
                                  SuccessCallback<RecommendWithStatis> succussCall, FailureCallback exceptionCall);

    void queryRecommendToday(String tag, int requestCode, QueryRecommendTodayParams params,
                             SuccessCallback<RecommendTodayResponse> succussCall, FailureCallback exceptionCall);

    /**
     * Uses the same ResponseCount result as RecommendApi.queryNewRecommendCount but its own
     * GetNewRecommendCountParams.
     */
    void getNewRecommendCount(String tag, int requestCode, GetNewRecommendCountParams params,
                              SuccessCallback<ResponseCount> succussCall, FailureCallback exceptionCall);

    /**
     * Statis alone comes back as a RecommendStatisResponse.
     */
    void queryRecommendStatis(String tag, int requestCode, QueryRecommendStatisParams params,
                              SuccessCallback<RecommendStatisResponse> succussCall, FailureCallback exceptionCall);
}
