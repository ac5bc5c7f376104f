/*
 * Requests the team rank title info for a season, team, type and match type, and passes the parsed
 * TeamRankTitleInfoEntity to the callback with the caller's requestId. It implements the same
 * fetcher interface as the player rank title request, so callers can swap one for the other. The
 * request always goes out, whatever isEnabled reports.
 */
package com.quasator.football.net.team;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.team.TeamRankTitleInfoEntity;
import com.quasator.football.data.PlayerRankTitleFetcher;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Loads the team rank title info from the network.
 */
public class TeamRankTitleRequest implements PlayerRankTitleFetcher {
    /**
     * Receives the parsed entity unchanged, or a message on failure.
     */
    private ResultCallback<TeamRankTitleInfoEntity> callback = null;

    public TeamRankTitleRequest(ResultCallback<TeamRankTitleInfoEntity> callback) {
        this.callback = callback;
    }

    @Override
    public void fetch(String tag, final int requestId, int mSeasonId, String mTeamId, int type, int matchType) {
        // Keeps the concrete type at runtime for Gson.
        final Type responseType = new TypeToken<TeamRankTitleInfoEntity>(){}.getType();
        // Integer.parseInt throws NumberFormatException for a null or non-numeric mTeamId before
        // anything is queued, and the callback is then never called.
        String url = ApiUrls.getInstance().teamRankListUrl(mSeasonId, Integer.parseInt(mTeamId), type, matchType);
        Request request = new GsonRequest<TeamRankTitleInfoEntity>(url, "",
                RequestHeaders.getInstance().getHeaders(), responseType,
                new Response.Listener<TeamRankTitleInfoEntity>() {
                    @Override
                    public void onResponse(TeamRankTitleInfoEntity response) {
                        // The caller's requestId is returned unchanged with the result.
                        callback.onSuccess(requestId, response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only the message is passed on, and it may be null.
                callback.onException(error.getMessage());
            }
        });
        // Identical arguments give an identical URL, which Volley may answer from its cache.
        request.setShouldCache(true);
        // The tag lets the caller cancel pending requests with cancelAll(tag).
        request.setTag(tag);
        VolleyHelper.getInstance().getRequestQueue().add(request);
    }
}
