/*
 * Seven match-detail reads, each sent through doGet with a URL from MatchDetailUri. Two calls pass
 * the params' query string. The other five pass an empty string, so doGet appends only what
 * RequestSigner.appendUserParams returns. For the two matchId calls, the id goes into the URL
 * builder instead. Each wrapper takes the JSON text from the base request, builds a type token for
 * its reply type, including List<PreContent> and List<DorgariIndexShow>, and hands text, type and
 * both caller listeners to ResultUtil.isSuccess. Network failures skip the wrapper and reach the
 * caller's failure listener directly.
 */
package com.quasator.football.interactor2.impl;

import com.quasator.football.bean.match.MatchLive2DataEntity;
import com.quasator.football.bean.match.MatchProspectiveEntity;
import com.quasator.football.bean.match.MatchRatingEntity;
import com.quasator.football.bean.match.MatchStatusAndLive;
import com.quasator.football.bean.matchdetail.PreContent;
import com.quasator.football.bean.matchdetail.pre.DorgariIndexShow;
import com.quasator.football.interactor2.MatchDetailInteractor;
import com.quasator.football.responsebean.matchdetail.FormationResponse;
import com.quasator.football.url.MatchDetailUri;
import com.quasator.football.utils.ResultUtil;
import com.google.gson.reflect.TypeToken;
import com.galrifen.corelibrary.listeners.OnFailedListener;
import com.galrifen.corelibrary.listeners.OnSuccessListener;
import com.galrifen.corelibrary.params.matchdetail.QueryMatchDetailDataParams;
import com.galrifen.corelibrary.params.matchdetail.QueryMatchDetailFormationParams;
import com.galrifen.corelibrary.params.matchdetail.QueryMatchDetailGradeParams;
import com.galrifen.corelibrary.params.matchdetail.QueryMatchDetailProspectParams;
import com.galrifen.corelibrary.params.matchdetail.QueryMatchStatusParams;

import java.lang.reflect.Type;
import java.util.List;

public class MatchDetailInteractorImpl extends BaseInteractorImpl implements MatchDetailInteractor {
    @Override
    public void queryMatchDetailAndRTA(String tag, final int requestCode, QueryMatchStatusParams params, final OnSuccessListener<MatchStatusAndLive> successListener, final OnFailedListener failedListener) {

        // Both the URL builder and getGetParam receive params; doGet then appends the query
        // string, with user parameters added, directly after this URL.
        doGet(tag, requestCode, MatchDetailUri.getQueryMatchDetailAndRTAUrl(params)
                , params.getGetParam(), //成功回调
                new OnSuccessListener<String>() {
                    @Override
                    public void OnSuccess(int id, String result_json) {
                        Type type = new TypeToken<MatchStatusAndLive>() {
                        }.getType();
                        // requestCode equals the id that doGet passes back, so one listener can tell
                        // these detail calls apart.
                        ResultUtil.isSuccess(requestCode, type, result_json, successListener, failedListener);
                    }
                }
                , failedListener);
    }

    @Override
    public void queryMatchDetailProspect(String tag, final int requestCode, QueryMatchDetailProspectParams params, final OnSuccessListener<MatchProspectiveEntity> successListener, final OnFailedListener failedListener) {
        // Same split as the status call: params build the URL and also supply the query string.
        doGet(tag, requestCode, MatchDetailUri.getQueryMatchDetailProspectUrl(params)
                , params.getGetParam(), //成功回调
                new OnSuccessListener<String>() {
                    @Override
                    public void OnSuccess(int id, String result_json) {
                        Type type = new TypeToken<MatchProspectiveEntity>() {
                        }.getType();
                        ResultUtil.isSuccess(requestCode, type, result_json, successListener, failedListener);
                    }
                }
                , failedListener);
    }

    @Override
    public void queryMatchDetailPreRecommend(String tag, final int requestCode, String matchId, final OnSuccessListener<List<PreContent>> successListener, final OnFailedListener failedListener) {
        // matchId goes only into the URL builder, and the empty string means doGet adds no
        // call-specific query parameters.
        doGet(tag, requestCode, MatchDetailUri.getQueryMatchDetailPreRecommendUrl(matchId)
                , "", //成功回调
                new OnSuccessListener<String>() {
                    @Override
                    public void OnSuccess(int id, String result_json) {
                        // A TypeToken is needed for List<PreContent> because a class literal
                        // cannot carry the element type, and Gson needs that type to build a list
                        // of PreContent.
                        Type type = new TypeToken<List<PreContent>>() {
                        }.getType();
                        ResultUtil.isSuccess(requestCode, type, result_json, successListener, failedListener);
                    }
                }
                , failedListener);
    }

    @Override
    public void queryMatchDetailDorgari(String tag, final int requestCode, String matchId, final OnSuccessListener<List<DorgariIndexShow>> successListener, final OnFailedListener failedListener) {
        // Same shape as the pre-recommend call: matchId in the URL and an empty query argument.
        doGet(tag, requestCode, MatchDetailUri.getQueryMatchDetailDorgariUrl(matchId)
                , "", //成功回调
                new OnSuccessListener<String>() {
                    @Override
                    public void OnSuccess(int id, String result_json) {
                        // Same list handling as above, with DorgariIndexShow elements.
                        Type type = new TypeToken<List<DorgariIndexShow>>() {
                        }.getType();
                        ResultUtil.isSuccess(requestCode, type, result_json, successListener, failedListener);
                    }
                }
                , failedListener);
    }

    @Override
    public void queryMatchDetailData(String tag, final int requestCode, QueryMatchDetailDataParams params, final OnSuccessListener<MatchLive2DataEntity> successListener, final OnFailedListener failedListener) {
        // Here params feed only the URL builder, and the query argument stays empty, unlike the
        // status and prospect calls.
        doGet(tag, requestCode, MatchDetailUri.getQueryMatchDetailDataUrl(params)
                , "", //成功回调
                new OnSuccessListener<String>() {
                    @Override
                    public void OnSuccess(int id, String result_json) {
                        Type type = new TypeToken<MatchLive2DataEntity>() {
                        }.getType();
                        ResultUtil.isSuccess(requestCode, type, result_json, successListener, failedListener);
                    }
                }
                , failedListener);
    }

    @Override
    public void queryMatchDetailGrade(String tag, final int requestCode, QueryMatchDetailGradeParams params, final OnSuccessListener<MatchRatingEntity> successListener, final OnFailedListener failedListener) {
        // The grade call follows the same pattern, with params only in the URL and the reply read
        // as MatchRatingEntity.
        doGet(tag, requestCode, MatchDetailUri.getQueryMatchDetailGradeUrl(params)
                , "", //成功回调
                new OnSuccessListener<String>() {
                    @Override
                    public void OnSuccess(int id, String result_json) {
                        Type type = new TypeToken<MatchRatingEntity>() {
                        }.getType();
                        ResultUtil.isSuccess(requestCode, type, result_json, successListener, failedListener);
                    }
                }
                , failedListener);
    }

    @Override
    public void queryMatchDetailFormation(String tag, final int requestCode, QueryMatchDetailFormationParams params, final OnSuccessListener<FormationResponse> successListener, final OnFailedListener failedListener) {
        // The formation call follows the same pattern, with params only in the URL and the reply
        // read as FormationResponse.
        doGet(tag, requestCode, MatchDetailUri.getQueryMatchDetailFormationUrl(params)
                , "", //成功回调
                new OnSuccessListener<String>() {
                    @Override
                    public void OnSuccess(int id, String result_json) {
                        Type type = new TypeToken<FormationResponse>() {
                        }.getType();
                        ResultUtil.isSuccess(requestCode, type, result_json, successListener, failedListener);
                    }
                }
                , failedListener);
    }
}
