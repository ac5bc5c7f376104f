/*
 * Declares the match list requests: today's matches, match messages, upcoming, history, finished
 * and attention lists. All return void and deliver through succussCall or exceptionCall, each with
 * its own params type.
 */
package com.quasator.football.interactor;

import com.quasator.football.bean.match.MatchMessageEntity;
import com.quasator.football.responsebean.match.ResponseMatchHistory;
import com.quasator.football.responsebean.match.ResponseMatchList;
import com.quasator.football.responsebean.match.ResponseMatchListToday;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.params.match.QueryMatchAttentionParams;
import com.galrifen.corelibrary.params.match.QueryMatchFinishParams;
import com.galrifen.corelibrary.params.match.QueryMatchHistoryParams;
import com.galrifen.corelibrary.params.match.QueryMatchMessageParams;
import com.galrifen.corelibrary.params.match.QueryMatchNowParams;
import com.galrifen.corelibrary.params.match.QueryMatchPreParams;

public interface MatchListApi {

    /**
     * Only this query answers with ResponseMatchListToday; the pre, finish and attention queries
     * share ResponseMatchList.
     */
    void queryMatchNow(String tag, int requestCode, QueryMatchNowParams params,
                       SuccessCallback<ResponseMatchListToday> succussCall, FailureCallback exceptionCall);

    /**
     * Answers with a single MatchMessageEntity rather than a list response.
     */
    void queryMatchMessage(String tag, int requestCode, QueryMatchMessageParams params,
                           SuccessCallback<MatchMessageEntity> succussCall, FailureCallback exceptionCall);

    void queryMatchPre(String tag, int requestCode, QueryMatchPreParams params,
                       SuccessCallback<ResponseMatchList> succussCall, FailureCallback exceptionCall);

    /**
     * History has its own response type, ResponseMatchHistory, apart from the other list queries.
     */
    void queryMatchHistory(String tag, int requestCode, QueryMatchHistoryParams params,
                           SuccessCallback<ResponseMatchHistory> succussCall, FailureCallback exceptionCall);

    void queryMatchFinish(String tag, int requestCode, QueryMatchFinishParams params,
                          SuccessCallback<ResponseMatchList> succussCall, FailureCallback exceptionCall);

    /**
     * Shares ResponseMatchList with queryMatchPre and queryMatchFinish, so one success handler
     * type fits all three.
     */
    void queryMatchAttention(String tag, int requestCode, QueryMatchAttentionParams params,
                             SuccessCallback<ResponseMatchList> succussCall, FailureCallback exceptionCall);
}
