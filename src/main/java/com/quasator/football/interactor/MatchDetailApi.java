/*
 * Declares the requests behind a match's detail data: status with live data, formation, prospect,
 * grade, data, the Dorgari index and pre content. Each method returns void and reports through a
 * typed SuccessCallback or a FailureCallback. Five take a params object, while the last two take
 * only a match id string and answer with lists.
 */
package com.quasator.football.interactor;

import com.quasator.football.bean.match.MatchLive2DataEntity;
import com.quasator.football.bean.match.MatchProspectiveEntity;
import com.quasator.football.bean.match.MatchRatingEntity;
import com.quasator.football.bean.match.MatchStatusAndLive;
import com.quasator.football.bean.matchdetail.PreContent;
import com.quasator.football.bean.matchdetail.pre.DorgariIndexShow;
import com.quasator.football.responsebean.matchdetail.FormationResponse;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.params.matchdetail.QueryMatchDetailDataParams;
import com.galrifen.corelibrary.params.matchdetail.QueryMatchDetailFormationParams;
import com.galrifen.corelibrary.params.matchdetail.QueryMatchDetailGradeParams;
import com.galrifen.corelibrary.params.matchdetail.QueryMatchDetailProspectParams;
import com.galrifen.corelibrary.params.matchdetail.QueryMatchStatusParams;

import java.util.List;

public interface MatchDetailApi {
    /**
     * Status and live data arrive together in one MatchStatusAndLive.
     */
    void queryMatchStatus(String tag, int requestCode, QueryMatchStatusParams params,
                          SuccessCallback<MatchStatusAndLive> succussCall, FailureCallback exceptionCall);

    void queryMatchFormation(String tag, int requestCode, QueryMatchDetailFormationParams params,
                             SuccessCallback<FormationResponse> succussCall, FailureCallback exceptionCall);

    void queryMatchProspect(String tag, int requestCode, QueryMatchDetailProspectParams params,
                            SuccessCallback<MatchProspectiveEntity> succussCall, FailureCallback exceptionCall);

    /**
     * The grade query answers with a MatchRatingEntity, so the method name and the result type use
     * different words.
     */
    void queryMatchGrade(String tag, int requestCode, QueryMatchDetailGradeParams params,
                         SuccessCallback<MatchRatingEntity> succussCall, FailureCallback exceptionCall);

    void queryMatchData(String tag, int requestCode, QueryMatchDetailDataParams params,
                        SuccessCallback<MatchLive2DataEntity> succussCall, FailureCallback exceptionCall);

    /**
     * Takes the match id as a plain String rather than a params object; the result is a List of
     * DorgariIndexShow.
     */
    void queryDorgariIndex(String tag, int requestCode, String matchId,
                           SuccessCallback<List<DorgariIndexShow>> succussCall, FailureCallback exceptionCall);

    /**
     * Same shape as queryDorgariIndex, answering with a List of PreContent for the given match id.
     */
    void queryPreContent(String tag, int requestCode, String matchId,
                         SuccessCallback<List<PreContent>> succussCall, FailureCallback exceptionCall);

}
