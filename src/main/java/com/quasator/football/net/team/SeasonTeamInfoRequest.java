/*
 * Requests a team's season information for one season, competition and type code, and passes the
 * parsed SeasonTeamInfoEntity to the callback with the caller's requestId. The request is built
 * only when ApiUrls reports isEnabled as false. Errors are reduced to their message text, and
 * responses may be cached by Volley.
 */
package com.quasator.football.net.team;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.SeasonStatisticsRankEntity;
import com.quasator.football.bean.team.SeasonTeamInfoEntity;
import com.quasator.football.data.SeasonStatisticsFetcher;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * retrieve data from network.
 */
public class SeasonTeamInfoRequest implements SeasonStatisticsFetcher<SeasonStatisticsRankEntity> {
    /**
     * Typed to SeasonTeamInfoEntity, the same type the request parses, so the parsed object is
     * passed on unchanged.
     */
    private ResultCallback<SeasonTeamInfoEntity> callback = null;

    public SeasonTeamInfoRequest(ResultCallback<SeasonTeamInfoEntity> callback) {
        this.callback = callback;
    }

    @Override
    public void fetch(String tag, final int requestId, String teamId, int seasonId, int competitionId, int type) {
        if (!ApiUrls.getInstance().isEnabled()) {
            // The anonymous subclass keeps the full type for Gson at runtime.
            final Type responseType = new TypeToken<SeasonTeamInfoEntity>() {
            }.getType();
            // All four arguments go into the URL, so each combination is a separate cache entry.
            String url = ApiUrls.getInstance().seasonTeamInfoUrl(teamId, seasonId, competitionId, type);
            Request request = new GsonRequest<SeasonTeamInfoEntity>(url, "",
                    RequestHeaders.getInstance().getHeaders(), responseType,
                    new Response.Listener<SeasonTeamInfoEntity>() {
                        @Override
                        public void onResponse(SeasonTeamInfoEntity response) {
                            // requestId is captured as a final parameter so the listener can
                            // return it with the result.
                            callback.onSuccess(requestId, response);
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // getMessage may be null, so callers should not rely on a text being present.
                    callback.onException(error.getMessage());
                }
            });
            // Later fetches with identical arguments may be served from Volley's cache.
            request.setShouldCache(true);
            // The tag lets the caller cancel the request through the shared queue.
            request.setTag(tag);
            VolleyHelper.getInstance().getRequestQueue().add(request);
        }
    }
}
