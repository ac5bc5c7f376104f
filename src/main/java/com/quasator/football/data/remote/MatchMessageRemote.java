/*
 * Requests messages of a given type over Volley, either for one match or for one user, and returns
 * each parsed MatchMessageEntity to the callback inside a ResponseEntity. Both methods build their
 * parameter map first and send the request only when ApiUrls.isEnabled() is false; the URL depends
 * on messageType alone. Neither request is cached, and failures reach the callback only as an
 * error message.
 */
package com.quasator.football.data.remote;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.ResponseEntity;
import com.quasator.football.bean.match.MatchMessageEntity;
import com.quasator.football.data.MatchMessageSource;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

public class MatchMessageRemote implements MatchMessageSource {

    /**
     * Set once by the constructor and shared by the listeners of both methods.
     */
    private ResultCallback<ResponseEntity<MatchMessageEntity>> callback = null;

    public MatchMessageRemote(ResultCallback<ResponseEntity<MatchMessageEntity>> callback) {
        this.callback = callback;
    }

    @Override
    public void loadMatchMessages(final String tag, final int requestId, String messageType, String userId, int gameId, int nofinish, int noself) {
        // Numbers are sent as decimal text, e.g. a gameId of 15 becomes "15"; a null userId
        // becomes the text null.
        Map<String, String> param = new HashMap<>();
        param.put("userId", "" + userId);
        param.put("gameId", "" + gameId);
        param.put("nofinish", "" + nofinish);
        // noself is sent only when it is 1; for 0, 2 or any other value the key is absent from the
        // request.
        if (noself == 1) {
            param.put("noself", "" + noself);
        }
        // The request is made only when isEnabled() is false.
        if (!ApiUrls.getInstance().isEnabled()) {
            GsonRequest<MatchMessageEntity> request = new GsonRequest<MatchMessageEntity>(ApiUrls.getInstance().matchMessageUrl(messageType), param,
                    RequestHeaders.getInstance().getHeaders(), new TypeToken<MatchMessageEntity>() {
            }.getType(), new Response.Listener<MatchMessageEntity>() {
                @Override
                public void onResponse(MatchMessageEntity result) {
                    // The single entity is wrapped in ResponseEntity, the same wrapper
                    // PlayerRemote reports through.
                    ResponseEntity<MatchMessageEntity> responseEntity = new ResponseEntity<>();
                    responseEntity.setEntity(result);
                    callback.onSuccess(requestId, responseEntity);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    callback.onException(volleyError.getMessage());
                }
            });
            // Not cached, so each call gets the server's current messages rather than a stored
            // reply.
            request.setShouldCache(false);
            // The tag lets the caller cancel this request with cancelAll(tag).
            request.setTag(tag);
            VolleyHelper.getInstance().getRequestQueue().add(request);
        } else {
            // 离线处理
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 2000);
        }
    }

    @Override
    public void loadUserMessages(final String tag, final int requestId, String messageType, String userId) {
        Map<String, String> param = new HashMap<>();
        param.put("userId", "" + userId);
        if (!ApiUrls.getInstance().isEnabled()) {
            GsonRequest<MatchMessageEntity> request = new GsonRequest<MatchMessageEntity>(ApiUrls.getInstance().matchMessageUrl(messageType), param,
                    RequestHeaders.getInstance().getHeaders(), new TypeToken<MatchMessageEntity>() {
            }.getType(), new Response.Listener<MatchMessageEntity>() {
                @Override
                public void onResponse(MatchMessageEntity result) {
                    ResponseEntity<MatchMessageEntity> responseEntity = new ResponseEntity<>();
                    responseEntity.setEntity(result);
                    // The caller's requestId is returned unchanged so the reply can be matched to
                    // its request.
                    callback.onSuccess(requestId, responseEntity);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    callback.onException(volleyError.getMessage());
                }
            });
            // Not cached, for the same reason as in loadMatchMessages.
            request.setShouldCache(false);
            request.setTag(tag);
            VolleyHelper.getInstance().getRequestQueue().add(request);
        } else {
            // 离线处理
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 2000);
        }
    }
}
