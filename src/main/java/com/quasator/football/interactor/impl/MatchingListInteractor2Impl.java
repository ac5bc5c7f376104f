/*
 * Loads lists of MatchExEntity from UriHelper's matching-list URL and reports them as
 * ResponseListEntity to one shared listener, keyed by the caller's requestCode. getCommonListData
 * filters by status and sort only. getMatchList adds time, league, hot and user filters. Both
 * queue a cacheable GsonRequest tagged with the caller's tag, and only when UriHelper reports the
 * app online.
 */
package com.quasator.football.interactor.impl;

import android.os.Handler;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.interactor.MatchListInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UriHelper;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MatchingListInteractor2Impl implements MatchListInteractor {
    /**
     * This listener receives every success and failure from both list methods of this instance.
     */
    private BaseMultiLoadedListener<ResponseListEntity<MatchExEntity>> loadedListener = null;

    public MatchingListInteractor2Impl(BaseMultiLoadedListener<ResponseListEntity<MatchExEntity>>
                                               loadedListener) {
        this.loadedListener = loadedListener;
    }


    @Override
    public void getCommonListData(final String requestTag, final int requestCode, String matchStatus, int sort) {
        if (!UriHelper.getInstance().isOffLine()) {
            // Empty strings fill the time and league arguments of getMatchingList; getMatchList
            // passes real values from its caller in those positions.
            GsonRequest<List<MatchExEntity>> request = new GsonRequest<>(UriHelper.getInstance().getMatchingList(matchStatus, "", "", sort),
                    "",
                    RequestHelper.getInstance()
                            .getHeaders(), new
                    TypeToken<List<MatchExEntity>>() {
                    }.getType(),
                    new com.android.volley.Response.Listener<List<MatchExEntity>>() {
                        @Override
                        public void onResponse(List<MatchExEntity> datas) {
                            // Each parsed list is wrapped, so the listener always gets a
                            // ResponseListEntity rather than a bare list.
                            ResponseListEntity<MatchExEntity> dataListEntity = new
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
            // The request is cacheable, so Volley may answer a repeat of the same request from its
            // cache.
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

    /**
     * The filters are split between the URL, which takes status, timeStr, league and sort, and the
     * request parameters, which take hot and userId.
     */
    @Override
    public void getMatchList(final String requestTag, final int requestCode, String status, String timeStr, String league, int hot, String userId, int sort) {
        Map<String, String> params = new HashMap<>();
        // Both values become strings by concatenation: a hot of 1 is sent as "1", and a null
        // userId as the text null.
        params.put("hot", "" + hot);
        params.put("userId", "" + userId);
        if (!UriHelper.getInstance().isOffLine()) {
            GsonRequest<List<MatchExEntity>> request = new GsonRequest<>(UriHelper.getInstance().getMatchingList
                    (status, timeStr, league, sort), params, RequestHelper.getInstance()
                    .getHeaders(), new
                    TypeToken<List<MatchExEntity>>() {
                    }.getType(),
                    new com.android.volley.Response.Listener<List<MatchExEntity>>() {
                        @Override
                        public void onResponse(List<MatchExEntity> datas) {
                            ResponseListEntity<MatchExEntity> dataListEntity = new
                                    ResponseListEntity<>();
                            dataListEntity.setList(datas);
                            loadedListener.onSuccess(requestCode, dataListEntity);
                        }
                    }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Only the message text of the VolleyError is forwarded to the listener.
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
