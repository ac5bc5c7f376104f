/*
 * Builds a query-string URL for one game's status-and-live data and forwards the parsed result
 * unchanged to the listener under the caller's requestCode. There is no offline check, so every
 * call queues a cacheable request.
 */
package com.quasator.football.interactor.impl;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.bean.match.MatchStatusAndLive;
import com.quasator.football.interactor.MatchStatusLiveInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UriHelper;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

public class MatchStatusInteractorImpl<T> implements MatchStatusLiveInteractor<T> {
    private BaseMultiLoadedListener<T> loadedListener = null;

    public MatchStatusInteractorImpl(BaseMultiLoadedListener<T> loadedListener) {
        this.loadedListener = loadedListener;
    }


    @Override
    public void getMatchStatusLive(final String requestTag, final int requestCode, int gameId, int eventId, int live) {
        StringBuilder uri = new StringBuilder();
        uri.append(UriHelper.getInstance().getMatchStatusById(gameId));
        uri.append("?");
        // The query always begins with live, so the later optional parameters can each start with
        // an ampersand. For example, live 1, a logged-in user 3 and eventId 5 append
        // ?live=1&userId=3&eventId=5 to the base URL.
        uri.append("live=" + live);
        // The userId is added only for a logged-in user, and it is read from the UserEntity
        // singleton at call time.
        if (UserEntity.getInstance().isLogin()) {
            uri.append("&userId=" + UserEntity.getInstance().getId());
        }
        // An eventId of zero or below counts as no event and is left out of the query.
        if (eventId > 0) {
            uri.append("&eventId=" + eventId);
        }
        // The body is parsed as MatchStatusAndLive, whatever T is, so callers need T to be
        // MatchStatusAndLive for the listener to receive a value of its declared type.
        GsonRequest<T> request = new GsonRequest<>(uri.toString(), "",
                RequestHelper.getInstance().getHeaders(), new TypeToken<MatchStatusAndLive>() {
        }.getType(), new Response.Listener<T>() {
            @Override
            public void onResponse(T response) {
                loadedListener.onSuccess(requestCode, response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadedListener.onException(error.getMessage());
            }
        });
        // Unlike the message requests, this request lets Volley store and reuse the response.
        request.setShouldCache(true);
        request.setTag(requestTag);
        VolleyHelper.getInstance().getRequestQueue().add(request);
    }


}
