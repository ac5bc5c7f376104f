/*
 * Fetches a match's message data over Volley and hands each result to one shared
 * BaseMultiLoadedListener, wrapped in a ResponseEntity. Both overloads build a parameter map and
 * check UriHelper's offline flag. Only when the app is online do they queue a non-cached
 * GsonRequest tagged with the caller's requestTag. Success and failure come back through the
 * listener, keyed by the caller's requestCode. The listener is supplied once through the
 * constructor, and every callback of both overloads relies on it.
 */
package com.quasator.football.interactor.impl;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.ResponseEntity;
import com.quasator.football.bean.match.MatchMessageEntity;
import com.quasator.football.interactor.MatchEventInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UriHelper;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

public class MatchMessageInteractorImpl implements MatchEventInteractor {
    /**
     * This listener receives every success and error from both overloads, so all calls on one
     * instance report to the same place.
     */
    private BaseMultiLoadedListener<ResponseEntity<MatchMessageEntity>> loadedListener = null;

    public MatchMessageInteractorImpl(BaseMultiLoadedListener<ResponseEntity<MatchMessageEntity>>
                                              loadedListener) {
        this.loadedListener = loadedListener;
    }

    @Override
    public void getMatchMessage(final String requestTag, final int requestCode, final String matchId, String userId) {
        Map<String, String> params = new HashMap<>();
        // The userId is concatenated into a string, so a null userId is sent as the text null.
        params.put("userId", "" + userId);
        // The request is built and queued only when UriHelper is not in offline mode.
        if (!UriHelper.getInstance().isOffLine()) {
            GsonRequest<MatchMessageEntity> request = new GsonRequest<>(
                    UriHelper.getInstance().getMatchMessage(matchId), params,
                    RequestHelper.getInstance().getHeaders(),
                    new TypeToken<MatchMessageEntity>() {
                    }.getType(), new Response.Listener<MatchMessageEntity>() {
                @Override
                public void onResponse(MatchMessageEntity response) {
                    // The parsed body is wrapped rather than passed on directly, to match the
                    // listener's ResponseEntity type.
                    ResponseEntity<MatchMessageEntity> responseEntity = new ResponseEntity<MatchMessageEntity>();
                    responseEntity.setEntity(response);
                    loadedListener.onSuccess(requestCode, responseEntity);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Only the error's message text is forwarded; the VolleyError object itself
                    // does not reach the listener.
                    loadedListener.onException(error.getMessage());
                }
            });
            // With caching off, every call goes to the server rather than to a stored copy of an
            // earlier reply.
            request.setShouldCache(false);
            // The tag lets the caller cancel this request from the shared queue by the same
            // requestTag, for example with cancelAll.
            request.setTag(requestTag);
            // Adding the request to the queue returns at once; the listener is called later, when
            // Volley delivers the response.
            VolleyHelper.getInstance().getRequestQueue().add(request);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 2 * 1000);
        }
    }

    /**
     * Follows the same flow as the shorter overload, but sends extra filter parameters along with
     * the userId.
     */
    @Override
    public void getMatchMessage(final String requestTag, final int requestCode, final String matchId, String userId, int gameId, int isNew, int onlyShowSubscribe) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", "" + userId);
        params.put("gameId", "" + gameId);
        // The isNew value is sent under the key nofinish, not under its own name.
        params.put("nofinish", "" + isNew);
        // The noself parameter is added only when onlyShowSubscribe is exactly 1. Any other value,
        // such as 0 or 2, leaves the key out entirely.
        if (onlyShowSubscribe == 1) {
            params.put("noself", "" + onlyShowSubscribe);
        }
        if (!UriHelper.getInstance().isOffLine()) {
            GsonRequest<MatchMessageEntity> request = new GsonRequest<>(
                    UriHelper.getInstance().getMatchMessage(matchId), params,
                    RequestHelper.getInstance().getHeaders(),
                    new TypeToken<MatchMessageEntity>() {
                    }.getType(), new Response.Listener<MatchMessageEntity>() {
                @Override
                public void onResponse(MatchMessageEntity response) {
                    ResponseEntity<MatchMessageEntity> responseEntity = new ResponseEntity<MatchMessageEntity>();
                    responseEntity.setEntity(response);
                    // The listener gets the same requestCode the caller passed in, so one listener
                    // can tell concurrent calls apart.
                    loadedListener.onSuccess(requestCode, responseEntity);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    loadedListener.onException(error.getMessage());
                }
            });
            request.setShouldCache(false);
            request.setTag(requestTag);
            VolleyHelper.getInstance().getRequestQueue().add(request);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 2 * 1000);
        }
    }


}
