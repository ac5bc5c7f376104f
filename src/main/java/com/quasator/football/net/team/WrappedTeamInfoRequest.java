/*
 * Fetches a team's season information and passes it to the callback wrapped in a ResponseEntity,
 * together with the caller's requestId. The network request is built only when ApiUrls reports
 * isEnabled as false. The body is parsed as a bare ResponseTeamInfoEntity and set into a new
 * wrapper, so the callback sees a different type from the one Gson builds.
 */
package com.quasator.football.net.team;

import android.os.Handler;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.ResponseEntity;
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
public class WrappedTeamInfoRequest implements TeamInfoFetcher {
    /**
     * Typed to the wrapper, which is why onResponse builds a ResponseEntity around the parsed
     * entity.
     */
    private ResultCallback<ResponseEntity<ResponseTeamInfoEntity>> callback = null;

    public WrappedTeamInfoRequest(ResultCallback<ResponseEntity<ResponseTeamInfoEntity>> callback) {
        this.callback = callback;
    }

    @Override
    public void fetch(String tag, final int requestId, String teamId, int seasonId, int competitionId, String userId) {
        if (ApiUrls.getInstance().isEnabled()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 2000);
        } else {
            // The body itself is the team info object; the wrapper is added only on the client
            // side.
            final Type responseType = new TypeToken<ResponseTeamInfoEntity>() {
            }.getType();
            // userId is joined as a query parameter without URL encoding, after the path built
            // from the team, season and competition.
            String url = ApiUrls.getInstance().seasonTeamUrl(teamId, seasonId, competitionId) +
                    "?userId=" + userId;
            Request request = new GsonRequest<ResponseTeamInfoEntity>(url, "",
                    RequestHeaders.getInstance().getHeaders(), responseType,
                    new Response.Listener<ResponseTeamInfoEntity>() {
                        @Override
                        public void onResponse(ResponseTeamInfoEntity response) {
                            // A new wrapper is built for every response, so wrappers are never
                            // shared between calls.
                            ResponseEntity<ResponseTeamInfoEntity> entity = new ResponseEntity<>();
                            entity.setEntity(response);
                            callback.onSuccess(requestId, entity);
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // getMessage can return null.
                    callback.onException(error.getMessage());
                }
            });
            // The userId is part of the URL, so cached answers are kept separately for each user.
            request.setShouldCache(true);
            // The tag lets the caller cancel this request through the shared queue.
            request.setTag(tag);
            VolleyHelper.getInstance().getRequestQueue().add(request);
        }
    }
}
