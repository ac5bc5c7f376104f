/*
 * Fetches a match's status, optionally with live data, by building a query URL by hand and sending
 * it through Volley; the Gson-parsed reply goes to the callback as T. The query depends on the
 * login state held in UserEntity at call time, so the same arguments can produce different URLs
 * before and after login.
 */
package com.quasator.football.data.remote;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.bean.match.MatchStatusAndLive;
import com.quasator.football.data.GenericListRequest;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

public class MatchStatusRemote<T> implements GenericListRequest<T> {

    private ResultCallback<T> callback = null;

    public MatchStatusRemote(ResultCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void loadMatchStatus(String tag, final int requestId, int matchId, int eventId, int option) {
        // Example: matchId 7, option 1, a logged-in user with id 42 and eventId 0 give the
        // matchStatusUrl(7) text followed by ?live=1&userId=42.
        StringBuilder builder = new StringBuilder();
        builder.append(ApiUrls.getInstance().matchStatusUrl(matchId));
        builder.append("?");

        builder.append("live=" + option);
        // The user id is added only while UserEntity reports a login; logged-out calls omit it.
        if (UserEntity.getInstance().isLogin()) {
            builder.append("&userId=" + UserEntity.getInstance().getId());
        }

        // An eventId of 0 or less leaves the parameter out.
        if (eventId > 0) {
            builder.append("&eventId=" + eventId);
        }

        // Gson parses the body as MatchStatusAndLive whatever T is, so T must be a type that
        // object can be passed as when onResponse forwards it.
        GsonRequest request = new GsonRequest<T>(builder.toString(), "",
                RequestHeaders.getInstance().getHeaders(), new TypeToken<MatchStatusAndLive>() {
        }.getType(), new Response.Listener<T>() {
            @Override
            public void onResponse(T result) {
                callback.onSuccess(requestId, result);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                callback.onException(volleyError.getMessage());
            }
        });
        // Cached, so a repeated identical URL may be answered from Volley's cache.
        request.setShouldCache(true);
        request.setTag(tag);
        VolleyHelper.getInstance().getRequestQueue().add(request);
    }
}
