/*
 * Fetches a league rank map as a LeaguesRankMapEntity with a cached, tagged Volley request and
 * passes the parsed entity straight to the listener given to the constructor. The request is made
 * only when ApiUrls.isEnabled() returns false; success carries the caller's request id, failure
 * only the error message.
 */
package com.quasator.football.ranking.remote;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.leagues.LeaguesRankMapEntity;
import com.quasator.football.model.CompetitionNumberService;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

public class LeagueRankMapLoader implements CompetitionNumberService {

    /**
     * 回调接口
     */
    private ResultCallback<LeaguesRankMapEntity> listener = null;

    public LeagueRankMapLoader(ResultCallback<LeaguesRankMapEntity> listener) {
        this.listener = listener;
    }

    @Override
    public void fetchCompetitionNumbers(final String tag, final int requestId, String leagueId, int rankType) {
        if (!ApiUrls.getInstance().isEnabled()) {
            //从接口获取
            GsonRequest<LeaguesRankMapEntity> jsObjRequest = new GsonRequest<LeaguesRankMapEntity>(
                    ApiUrls.getInstance().teamRankingUrl(leagueId, rankType), "",
                    RequestHeaders.getInstance().getHeaders(),
                    new TypeToken<LeaguesRankMapEntity>() {
                    }.getType(), new Response.Listener<LeaguesRankMapEntity>() {

                @Override
                public void onResponse(LeaguesRankMapEntity response) {
                    // Unlike LeagueRankLoader, no wrapping happens: the entity Gson parsed from
                    // teamRankingUrl is what the listener receives.
                    listener.onSuccess(requestId, response);
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                   // The message is all the listener gets; the request id is not passed on
                   // failure.
                   listener.onException(error.getMessage());
                }
            });
            // setShouldCache lets Volley's cache serve this request, and setTag lets the caller
            // cancel it with RequestQueue.cancelAll(tag).
            jsObjRequest.setShouldCache(true);
            jsObjRequest.setTag(tag);
            VolleyHelper.getInstance().getRequestQueue().add(jsObjRequest);
        } else {
            //Add for testing
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                }
            }, 2000);
        }
    }
}
