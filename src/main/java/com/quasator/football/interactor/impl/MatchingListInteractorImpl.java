/*
 * Loads match lists grouped as DateMatchVo entries from UriHelper's extended by-status URL, and
 * hands them to one shared listener as ResponseListEntity under the caller's requestCode.
 * getCommonListData asks with only status and sort. getMatchList also passes time and league in
 * the URL, plus hot and userId as parameters. Each online call queues a cacheable GsonRequest
 * tagged with the caller's requestTag, and nothing is queued while UriHelper reports offline mode.
 */
package com.quasator.football.interactor.impl;

import android.os.Handler;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.match.DateMatchVo;
import com.quasator.football.interactor.MatchListInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UriHelper;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MatchingListInteractorImpl implements MatchListInteractor {
    /**
     * All results of this instance go to this listener, so one listener sees every request made
     * through it.
     */
    private BaseMultiLoadedListener<ResponseListEntity<DateMatchVo>> loadedListener = null;

    public MatchingListInteractorImpl(BaseMultiLoadedListener<ResponseListEntity<DateMatchVo>>
                                              loadedListener) {
        this.loadedListener = loadedListener;
    }


    @Override
    public void getCommonListData(final String requestTag, final int requestCode, String matchStatus, int sort) {
        if (!UriHelper.getInstance().isOffLine()) {
            // Empty strings take the time and league positions of getMatchByStatusEx; getMatchList
            // fills those two from its own arguments.
            GsonRequest<List<DateMatchVo>> request = new GsonRequest<>(UriHelper.getInstance().getMatchByStatusEx(matchStatus, "", "", sort),
                    "",
                    RequestHelper.getInstance()
                            .getHeaders(), new
                    TypeToken<List<DateMatchVo>>() {
                    }.getType(),
                    new com.android.volley.Response.Listener<List<DateMatchVo>>() {
                        @Override
                        public void onResponse(List<DateMatchVo> datas) {
                            // Wrapping the parsed list gives the listener a ResponseListEntity in
                            // every success, including when the server returns an empty list.
                            ResponseListEntity<DateMatchVo> dataListEntity = new
                                    ResponseListEntity<>();
                            dataListEntity.setList(datas);
                            loadedListener.onSuccess(requestCode, dataListEntity);
                        }
                    }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    loadedListener.onException(error.getMessage());
                }
            });
            // Caching is on, so a repeated request may be served from Volley's cache instead of
            // the network.
            request.setShouldCache(true);
            request.setTag(requestTag);
            VolleyHelper.getInstance().getRequestQueue().add(request);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 2 * 1000);
        }
    }

    @Override
    public void getMatchList(final String requestTag, final int requestCode, String matchStatus, String timeStr, String league, int hot, String userId, int sort) {
        Map<String, String> params = new HashMap<>();
        // Values are converted by concatenation, so hot 0 is sent as "0" and a null userId as the
        // text null.
        params.put("hot", "" + hot);
        params.put("userId", "" + userId);
        if (!UriHelper.getInstance().isOffLine()) {
            GsonRequest<List<DateMatchVo>> request = new GsonRequest<>(UriHelper.getInstance().getMatchByStatusEx(matchStatus, timeStr, league, sort),
                    params,
                    RequestHelper.getInstance()
                            .getHeaders(), new
                    TypeToken<List<DateMatchVo>>() {
                    }.getType(),
                    new com.android.volley.Response.Listener<List<DateMatchVo>>() {
                        @Override
                        public void onResponse(List<DateMatchVo> datas) {
                            ResponseListEntity<DateMatchVo> dataListEntity = new
                                    ResponseListEntity<>();
                            dataListEntity.setList(datas);
                            loadedListener.onSuccess(requestCode, dataListEntity);
                        }
                    }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The listener gets only the error's message, not the VolleyError object.
                    loadedListener.onException(error.getMessage());
                }
            });
            request.setShouldCache(true);
            request.setTag(requestTag);
            VolleyHelper.getInstance().getRequestQueue().add(request);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 2 * 1000);
        }
    }
    @Override
    public void getMatchListDataByTeam(String requestTag, int requestCode, int type, String teamId, int userId, int offset, int count) {

    }

    @Override
    public void getMatchListDataByTurn(String requestTag, int requestCode, int leagueId, int year, int roundNum) {

    }

    @Override
    public void getMatchStatusById(String requestTag, int requestCode, String matchId) {

    }


}
