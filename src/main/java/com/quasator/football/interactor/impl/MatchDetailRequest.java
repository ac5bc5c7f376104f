/*
 * Fetches match-detail data as GET requests through getRequest: status with live events,
 * formation, prospects, rating, live data, a Dorgari index list and pre-match content. Each method
 * builds its URL from MatchDetailUrls, from a params object or from a plain matchId. Only
 * queryMatchStatus and queryMatchProspect pass a query string from getGetParam; the others pass an
 * empty string, so their request details sit in the URL itself. Success replies go through a
 * String wrapper to ResultDispatcher.dispatch with a Type matching the caller's callback,
 * including List types for the two matchId methods, and failures reach failureCallback unchanged.
 */
package com.quasator.football.interactor.impl;

import com.quasator.football.api.MatchDetailUrls;
import com.quasator.football.bean.match.MatchLive2DataEntity;
import com.quasator.football.bean.match.MatchProspectiveEntity;
import com.quasator.football.bean.match.MatchRatingEntity;
import com.quasator.football.bean.match.MatchStatusAndLive;
import com.quasator.football.bean.matchdetail.PreContent;
import com.quasator.football.bean.matchdetail.pre.DorgariIndexShow;
import com.quasator.football.interactor.MatchDetailApi;
import com.quasator.football.responsebean.matchdetail.FormationResponse;
import com.quasator.football.utils.ResultDispatcher;
import com.google.gson.reflect.TypeToken;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.params.matchdetail.QueryMatchDetailDataParams;
import com.galrifen.corelibrary.params.matchdetail.QueryMatchDetailFormationParams;
import com.galrifen.corelibrary.params.matchdetail.QueryMatchDetailGradeParams;
import com.galrifen.corelibrary.params.matchdetail.QueryMatchDetailProspectParams;
import com.galrifen.corelibrary.params.matchdetail.QueryMatchStatusParams;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 比赛详情请求
 */

public class MatchDetailRequest extends BaseRequest implements MatchDetailApi {
    @Override
    public void queryMatchStatus(String tag, final int requestCode, QueryMatchStatusParams params, final SuccessCallback<MatchStatusAndLive> successCallback, final FailureCallback failureCallback) {
        // Status and live data come from one URL, and params feeds both that URL and the query
        // string.
        final String url = MatchDetailUrls.queryMatchDetailAndRtaUrl(params);
        getRequest(tag, requestCode, url, params.getGetParam(), new SuccessCallback<String>() {
            @Override
            public void OnSuccess(final int code, String success) {
                // The Type names the single class MatchStatusAndLive, so status and live data
                // arrive together in one callback.
                Type type = new TypeToken<MatchStatusAndLive>() {
                }.getType();
                ResultDispatcher.dispatch(requestCode, type, success, successCallback, failureCallback);
            }
        }, failureCallback);
    }

    @Override
    public void queryMatchFormation(String tag, final int requestCode, QueryMatchDetailFormationParams params, final SuccessCallback<FormationResponse> successCallback, final FailureCallback failureCallback) {
        final String url = MatchDetailUrls.queryMatchDetailFormationUrl(params);
        // An empty query string is passed, so only what appendUserParams adds follows the URL;
        // every formation criterion must be carried by queryMatchDetailFormationUrl(params).
        getRequest(tag, requestCode, url, "", new SuccessCallback<String>() {
            @Override
            public void OnSuccess(final int code, String success) {
                // FormationResponse must agree with the successCallback generic, as the dispatcher
                // builds that class from this Type.
                Type type = new TypeToken<FormationResponse>() {
                }.getType();
                ResultDispatcher.dispatch(requestCode, type, success, successCallback, failureCallback);
            }
        }, failureCallback);
    }

    @Override
    public void queryMatchProspect(String tag, final int requestCode, QueryMatchDetailProspectParams params, final SuccessCallback<MatchProspectiveEntity> successCallback, final FailureCallback failureCallback) {
        final String url = MatchDetailUrls.queryMatchDetailProspectUrl(params);
        // Like queryMatchStatus, this call uses params twice: once for the URL and once for the
        // query string from getGetParam.
        getRequest(tag, requestCode, url, params.getGetParam(), new SuccessCallback<String>() {
            @Override
            public void OnSuccess(final int code, String success) {
                Type type = new TypeToken<MatchProspectiveEntity>() {
                }.getType();
                ResultDispatcher.dispatch(requestCode, type, success, successCallback, failureCallback);
            }
        }, failureCallback);
    }

    @Override
    public void queryMatchGrade(String tag, final int requestCode, QueryMatchDetailGradeParams params, final SuccessCallback<MatchRatingEntity> successCallback, final FailureCallback failureCallback) {
        final String url = MatchDetailUrls.queryMatchDetailGradeUrl(params);
        // Rating queries also pass an empty query string, leaving the URL built from params as the
        // only carrier of request details.
        getRequest(tag, requestCode, url, "", new SuccessCallback<String>() {
            @Override
            public void OnSuccess(final int code, String success) {
                Type type = new TypeToken<MatchRatingEntity>() {
                }.getType();
                ResultDispatcher.dispatch(requestCode, type, success, successCallback, failureCallback);
            }
        }, failureCallback);
    }

    @Override
    public void queryMatchData(String tag, final int requestCode, QueryMatchDetailDataParams params, final SuccessCallback<MatchLive2DataEntity> successCallback, final FailureCallback failureCallback) {
        final String url = MatchDetailUrls.queryMatchDetailDataUrl(params);
        // Same pattern as the rating query: an empty query string, with the details held in
        // queryMatchDetailDataUrl(params).
        getRequest(tag, requestCode, url, "", new SuccessCallback<String>() {
            @Override
            public void OnSuccess(final int code, String success) {
                Type type = new TypeToken<MatchLive2DataEntity>() {
                }.getType();
                ResultDispatcher.dispatch(requestCode, type, success, successCallback, failureCallback);
            }
        }, failureCallback);
    }

    @Override
    public void queryDorgariIndex(String tag, final int requestCode, String matchId, final SuccessCallback<List<DorgariIndexShow>> successCallback, final FailureCallback failureCallback) {
        // Takes a bare matchId instead of a params object, and the id goes only into the URL.
        final String url = MatchDetailUrls.queryMatchDetailDorgariUrl(matchId);
        getRequest(tag, requestCode, url, "", new SuccessCallback<String>() {
            @Override
            public void OnSuccess(final int code, String success) {
                // List<DorgariIndexShow>.class is not valid Java, so the TypeToken subclass is
                // what carries the element type to the dispatcher for a list result.
                Type type = new TypeToken<List<DorgariIndexShow>>() {
                }.getType();
                ResultDispatcher.dispatch(requestCode, type, success, successCallback, failureCallback);
            }
        }, failureCallback);
    }

    @Override
    public void queryPreContent(String tag, final int requestCode, String matchId, final SuccessCallback<List<PreContent>> successCallback, final FailureCallback failureCallback) {
        // Pre-match content is also addressed by matchId alone, built into the URL with an empty
        // query string.
        final String url = MatchDetailUrls.queryMatchDetailPreRecommendUrl(matchId);
        getRequest(tag, requestCode, url, "", new SuccessCallback<String>() {
            @Override
            public void OnSuccess(final int code, String success) {
                // The List<PreContent> token keeps the element type for the dispatcher, matching
                // the caller's SuccessCallback<List<PreContent>>.
                Type type = new TypeToken<List<PreContent>>() {
                }.getType();
                ResultDispatcher.dispatch(requestCode, type, success, successCallback, failureCallback);
            }
        }, failureCallback);
    }
}
