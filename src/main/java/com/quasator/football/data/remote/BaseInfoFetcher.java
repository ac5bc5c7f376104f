/*
 * Fetches reference data (the league list, a team's players, and the teams of a competition
 * season) and reports each parsed list to one shared callback typed as List<Object>. Every fetch
 * method does nothing when ApiUrls reports enabled. Otherwise it builds a URL, queues a Gson
 * request on the shared Volley queue and returns before the answer arrives. The element type of
 * the delivered list depends on which method issued the request, so callers tell results apart by
 * the requestCode they passed.
 */
package com.quasator.football.data.remote;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.PlayerInfoEntity;
import com.quasator.football.bean.TeamBaseInfoEntity;
import com.quasator.football.data.BaseInfoSource;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 基础信息数据加载
 */
public class BaseInfoFetcher implements BaseInfoSource {
    /**
     * Shared by all three fetch methods. The raw (List) casts in the listeners let typed entity
     * lists pass through this List<Object> callback.
     */
    private ResultCallback<List<Object>> callback = null;

    public BaseInfoFetcher(ResultCallback<List<Object>> callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void fetchLeagues(final String requestTag, final int requestCode) {
        // 未启用 测试接口地址时
        if (!ApiUrls.getInstance().isEnabled()) {

            String requestUrl = ApiUrls.getInstance().competitionListUrl();
            // Unlike the player and team requests, this one also sends the common request headers.
            GsonRequest<List<LeaguesBaseInfoEntity>> requestList = new GsonRequest<List<LeaguesBaseInfoEntity>>(
                    requestUrl, "", RequestHeaders.getInstance().getHeaders(), new TypeToken<List<LeaguesBaseInfoEntity>>() {
            }.getType(),
                    new Response.Listener<List<LeaguesBaseInfoEntity>>() {
                        @Override
                        public void onResponse(List<LeaguesBaseInfoEntity> data) {
                            callback.onSuccess(requestCode, (List) data);
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Failures here go to onError, while the other two methods report theirs
                    // through onException.
                    callback.onError(error.getMessage());
                }
            });
            // Lets Volley's cache keep the response; the tag lets every request sharing requestTag
            // be cancelled together.
            requestList.setShouldCache(true);
            requestList.setTag(requestTag);
            VolleyHelper.getInstance().getRequestQueue().add(requestList);
        }
    }

    @Override
    public void fetchPlayers(final String requestTag, final int requestCode, int teamId, int compId, int seasonId) {

        // 未启用 测试接口地址时
        if (!ApiUrls.getInstance().isEnabled()) {

            String requestUrl = "";
            requestUrl = ApiUrls.getInstance().playersByTeamUrl(teamId, compId, seasonId);
            // This constructor is given no header map, unlike the league request.
            GsonRequest<List<PlayerInfoEntity>> requestList = new GsonRequest<List<PlayerInfoEntity>>(
                    requestUrl, "",
                    new TypeToken<List<PlayerInfoEntity>>() {
                    }.getType(),
                    new Response.Listener<List<PlayerInfoEntity>>() {

                        @Override
                        public void onResponse(List<PlayerInfoEntity> data) {
                            // The caller must cast elements back to PlayerInfoEntity, using
                            // requestCode to know that this is the player list.
                            callback.onSuccess(requestCode, (List) data);
                        }

                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    callback.onException(error.getMessage());
                }

            });

            requestList.setShouldCache(true);
            requestList.setTag(requestTag);
            VolleyHelper.getInstance().getRequestQueue().add(requestList);
        }
    }

    @Override
    public void fetchTeams(final String requestTag, final int requestCode, int compId, int seasonId) {
        // 未启用 测试接口地址时
        if (!ApiUrls.getInstance().isEnabled()) {

            String requestUrl = "";
            // Only the competition and season reach the URL; no team id or paging is sent.
            requestUrl = ApiUrls.getInstance().teamsByCompetitionUrl(compId, seasonId);
            GsonRequest<List<TeamBaseInfoEntity>> requestList = new GsonRequest<List<TeamBaseInfoEntity>>(
                    requestUrl, "",
                    new TypeToken<List<TeamBaseInfoEntity>>() {
                    }.getType(),
                    new Response.Listener<List<TeamBaseInfoEntity>>() {

                        @Override
                        public void onResponse(List<TeamBaseInfoEntity> data) {

                            // Elements here are TeamBaseInfoEntity, again told apart only by
                            // requestCode.
                            callback.onSuccess(requestCode, (List) data);
                        }

                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    callback.onException(error.getMessage());
                }

            });

            requestList.setShouldCache(true);
            requestList.setTag(requestTag);
            VolleyHelper.getInstance().getRequestQueue().add(requestList);
        }
    }
}
