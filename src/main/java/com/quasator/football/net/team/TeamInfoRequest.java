/*
 * Loads a team's core season information for one sub-competition and passes the parsed
 * ResponseTeamInfoEntity to the callback with the caller's requestId. Unlike its sibling requests,
 * it runs no matter what isEnabled reports. The user id is joined onto the URL as a query
 * parameter, and responses may be served from Volley's cache.
 */
package com.quasator.football.net.team;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.team.ResponseTeamInfoEntity;
import com.quasator.football.data.TeamInfoFetcher;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * retrieve data from network.
 */
public class TeamInfoRequest implements TeamInfoFetcher {
    /**
     * Receives the parsed entity unchanged on success and only a message on failure.
     */
    private ResultCallback<ResponseTeamInfoEntity> callback = null;

    public TeamInfoRequest(ResultCallback<ResponseTeamInfoEntity> callback) {
        this.callback = callback;
    }

    @Override
    public void fetch(String tag, final int requestId, String teamId, int seasonId, int subCompetitionId, String userId) {
        final Type responseType = new TypeToken<ResponseTeamInfoEntity>(){}.getType();
        // parseInt throws NumberFormatException for a null or non-numeric teamId before any
        // request exists. userId is concatenated without URL encoding, so for example "12" with
        // "u1" ends in "?userId=u1".
        String url = ApiUrls.getInstance().coreSeasonTeamUrl(Integer.parseInt(teamId), seasonId, subCompetitionId) +
                "?userId=" + userId;
        Request request = new GsonRequest<ResponseTeamInfoEntity>(url, "",
                RequestHeaders.getInstance().getHeaders(), responseType,
                new Response.Listener<ResponseTeamInfoEntity>() {
                    @Override
                    public void onResponse(ResponseTeamInfoEntity response) {
                        // requestId comes back unchanged so the caller can match the answer to its
                        // call.
                        callback.onSuccess(requestId, response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Throwable.getMessage can return null.
                callback.onException(error.getMessage());
            }
        });
        // The userId is part of the URL, so each user gets its own cache entry.
        request.setShouldCache(true);
        // The tag lets the caller cancel this request through the shared queue.
        request.setTag(tag);
        VolleyHelper.getInstance().getRequestQueue().add(request);
    }
}
