/*
 * Requests a team's information for a season and competition and passes the parsed
 * ResponseTeamInfoEntity straight to the callback with the caller's requestId. The request is only
 * built and queued when ApiUrls reports isEnabled as false. The type argument of fetch does not
 * reach the URL, so calls that differ only in type produce the same request.
 */
package com.quasator.football.net.team;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.SeasonStatisticsRankEntity;
import com.quasator.football.bean.team.ResponseTeamInfoEntity;
import com.quasator.football.data.SeasonStatisticsFetcher;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * retrieve data from network.
 */
public class TeamInfoGuardedRequest implements SeasonStatisticsFetcher<SeasonStatisticsRankEntity> {

    /**
     * Gets the parsed entity itself, not a wrapper.
     */
    private ResultCallback<ResponseTeamInfoEntity> callback = null;

    public TeamInfoGuardedRequest(ResultCallback<ResponseTeamInfoEntity> callback) {
        this.callback = callback;
    }

    @Override
    public void fetch(String tag, final int requestId, String teamId, int seasonId, int competitionId, int type) {
        if (!ApiUrls.getInstance().isEnabled()) {
            // Anonymous TypeToken subclass so Gson keeps the concrete target type.
            final Type responseType = new TypeToken<ResponseTeamInfoEntity>() {
            }.getType();
            // teamId stays a string here, so no number parsing can fail before the request is
            // queued.
            String url = ApiUrls.getInstance().seasonTeamUrl(teamId, competitionId, seasonId);
            Request request = new GsonRequest<ResponseTeamInfoEntity>(url, "",
                    RequestHeaders.getInstance().getHeaders(), responseType,
                    new Response.Listener<ResponseTeamInfoEntity>() {
                        @Override
                        public void onResponse(ResponseTeamInfoEntity response) {
                            // The parsed object is handed on as is, together with the id the
                            // caller passed in.
                            callback.onSuccess(requestId, response);
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // getMessage can be null, so the caller may receive no text for a failure.
                    callback.onException(error.getMessage());
                }
            });
            // Because type is not part of the URL, a cached answer for one type value can also
            // serve calls with another type value.
            request.setShouldCache(true);
            // Tagging lets the caller cancel pending requests with cancelAll(tag).
            request.setTag(tag);
            VolleyHelper.getInstance().getRequestQueue().add(request);
        }
    }
}
