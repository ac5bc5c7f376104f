/*
 * Declares asynchronous loads of match detail data. Each one delivers its own result type to an
 * OnSuccessListener, or reports a failure to an OnFailedListener.
 */
package com.quasator.football.interactor2;

import com.quasator.football.bean.match.MatchLive2DataEntity;
import com.quasator.football.bean.match.MatchProspectiveEntity;
import com.quasator.football.bean.match.MatchRatingEntity;
import com.quasator.football.bean.match.MatchStatusAndLive;
import com.quasator.football.bean.matchdetail.PreContent;
import com.quasator.football.bean.matchdetail.pre.DorgariIndexShow;
import com.quasator.football.responsebean.matchdetail.FormationResponse;
import com.galrifen.corelibrary.listeners.OnFailedListener;
import com.galrifen.corelibrary.listeners.OnSuccessListener;
import com.galrifen.corelibrary.params.matchdetail.QueryMatchDetailDataParams;
import com.galrifen.corelibrary.params.matchdetail.QueryMatchDetailFormationParams;
import com.galrifen.corelibrary.params.matchdetail.QueryMatchDetailGradeParams;
import com.galrifen.corelibrary.params.matchdetail.QueryMatchDetailProspectParams;
import com.galrifen.corelibrary.params.matchdetail.QueryMatchStatusParams;

import java.util.List;

/**
 * Most methods take a params object. queryMatchDetailDorgari and queryMatchDetailPreRecommend take
 * a bare match id string instead.
 */
public interface MatchDetailInteractor {


    void queryMatchDetailData(String requestTag, int requestCode, QueryMatchDetailDataParams queryMatchDetailDataParams,
                              OnSuccessListener<MatchLive2DataEntity> successListener, OnFailedListener failedListener);

    void queryMatchDetailProspect(String requestTag, int requestCode, QueryMatchDetailProspectParams queryMatchDetailProspectParams,
                                  OnSuccessListener<MatchProspectiveEntity> successListener, OnFailedListener failedListener);

    /**
     * Takes the match id directly and delivers a List of DorgariIndexShow, so the callback
     * receives the whole list in one call.
     */
    void queryMatchDetailDorgari(String requestTag, int requestCode, String matchId,
                                 OnSuccessListener<List<DorgariIndexShow>> successListener, OnFailedListener failedListener);

    /**
     * Delivers a MatchRatingEntity for the match described by QueryMatchDetailGradeParams.
     */
    void queryMatchDetailGrade(
            String requestTag, int requestCode, QueryMatchDetailGradeParams queryMatchDetailGradeParams,
            OnSuccessListener<MatchRatingEntity> successListener, OnFailedListener failedListener);

    /**
     * Delivers a FormationResponse. Its class lives in the responsebean package, while the other
     * detail results here come from bean packages.
     */
    void queryMatchDetailFormation(String requestTag, int requestCode,
                                   QueryMatchDetailFormationParams queryMatchDetailFormationParams,
                                   OnSuccessListener<FormationResponse> successListener, OnFailedListener failedListener);

    /**
     * Takes QueryMatchStatusParams rather than a detail params type, and delivers a
     * MatchStatusAndLive.
     */
    void queryMatchDetailAndRTA(String requestTag, int requestCode, QueryMatchStatusParams queryMatchStatusParams,
                                OnSuccessListener<MatchStatusAndLive> successListener, OnFailedListener failedListener);


    /**
     * Like queryMatchDetailDorgari, it takes a raw match id and delivers a List, here of
     * PreContent.
     */
    void queryMatchDetailPreRecommend(String requestTag, int requestCode, String match_id,
                                      OnSuccessListener<List<PreContent>> onSuccessListener, OnFailedListener onFailedListener);
}
