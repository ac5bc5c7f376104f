/*
 * Fetches team rank title info as a TeamRankTitleInfoEntity through a cached, tagged Volley
 * request built on the same teamIntegralRankUrl that LeagueRankLoader uses, and reports to the
 * listener held from the constructor. Both fetch methods end in fetchRank. When
 * ApiUrls.isEnabled() returns true, fetchRank does nothing, so neither callback fires.
 */
package com.quasator.football.ranking.remote;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.team.TeamRankTitleInfoEntity;
import com.quasator.football.service.LeagueRankService;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

public class TeamRankLoader implements LeagueRankService {
    /**
     * 回调接口
     */
    private ResultCallback<TeamRankTitleInfoEntity> listener = null;

    /**
     * Every request made by this loader reports to this one listener.
     */
    public TeamRankLoader(ResultCallback<TeamRankTitleInfoEntity> listener) {
        this.listener = listener;
    }

    /**
     * Just delegates, so fetchCompetitionNumbers and fetchRank behave the same.
     */
    @Override
    public void fetchCompetitionNumbers(String tag, int requestId, String leagueId, int rankType) {
        fetchRank(tag, requestId, leagueId, rankType);
    }

    @Override
    public void fetchRank(final String tag, final int requestId, String leagueId, int rankType) {
        if (!ApiUrls.getInstance().isEnabled()) {
            //从接口获取
            GsonRequest<TeamRankTitleInfoEntity> jsObjRequest = new GsonRequest<TeamRankTitleInfoEntity>(
                    ApiUrls.getInstance().teamIntegralRankUrl(leagueId, rankType), "",
                    RequestHeaders.getInstance().getHeaders(),
                    new TypeToken<TeamRankTitleInfoEntity>() {
                    }.getType(), new Response.Listener<TeamRankTitleInfoEntity>() {

                @Override
                public void onResponse(TeamRankTitleInfoEntity response) {
                    // The parsed entity goes to the listener unchanged, with the caller's request
                    // id.
                    listener.onSuccess(requestId, response);
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    // Failures pass only the VolleyError message, which can be null, and no
                    // request id.
                    listener.onException(error.getMessage());
                }
            });
            // Cached so Volley can serve a stored response; tagged so RequestQueue.cancelAll(tag)
            // can drop it.
            jsObjRequest.setShouldCache(true);
            jsObjRequest.setTag(tag);
            VolleyHelper.getInstance().getRequestQueue().add(jsObjRequest);
        }
    }
}
