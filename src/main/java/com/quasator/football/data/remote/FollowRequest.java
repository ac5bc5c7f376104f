/*
 * Sends follow requests for a match, a player or a team. Each method posts the subject id with the
 * user id to its own UserUrls endpoint, using the shared headers, and decodes the reply as
 * Result<String>. Replies are forwarded to ResultDispatcher.dispatchResult with the caller's
 * request code and callback, while Volley failures go straight to onException. The three methods
 * differ only in the parameter name and URL, and the class is marked deprecated.
 */
package com.quasator.football.data.remote;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.UserUrls;
import com.quasator.football.bean.Result;
import com.quasator.football.interactor.AttentionMatchInteractor;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.ResultDispatcher;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

@Deprecated
public class FollowRequest implements AttentionMatchInteractor {

    /**
     * Shared by all three methods. Results from several calls reach the same callback and are told
     * apart only by their request codes.
     */
    private ResultCallback<String> callback = null;

    public FollowRequest(ResultCallback<String> callback) {
        this.callback = callback;
    }

    @Override
    public void attentionMatch(String requestTag, final int requestCode, int action, String userId, String gameId) {
        // String concatenation turns a null gameId or userId into the text "null" rather than
        // leaving the parameter out.
        Map<String, String> postData = new HashMap<String, String>();
        postData.put("gameId", gameId + "");
        postData.put("userId", userId + "");

        // Result<String> is generic, so its full type is captured by a TypeToken subclass for
        // Gson.
        Type type = new TypeToken<Result<String>>() {
        }.getType();

        GsonRequest<Result<String>> request = new GsonRequest<Result<String>>(
                UserUrls.matchAttentionOperationUrl(),
                postData,
                RequestHeaders.getInstance().getHeaders(),
                type,
                new Response.Listener<Result<String>>() {
                    @Override
                    public void onResponse(Result<String> stringResult) {
                        // This listener does not inspect the Result. It forwards it, with the
                        // request code and callback, to ResultDispatcher.
                        ResultDispatcher.dispatchResult(requestCode, stringResult, callback);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Volley failures go to onException with Volley's message, which may be
                        // null.
                        callback.onException(volleyError.getMessage());
                    }
                });
        // Cacheable and tagged, so callers can cancel a pending follow request with
        // cancelAll(tag).
        request.setShouldCache(true);
        request.setTag(requestTag);
        VolleyHelper.getInstance().getRequestQueue().add(request);
    }

    @Override
    public void attentionPlayer(String requestTag, final int requestCode, int action, String userId, int subjectId) {
        Map<String, String> postData = new HashMap<String, String>();
        // The int id is sent as its decimal string, so 42 becomes "42".
        postData.put("playerId", subjectId + "");
        postData.put("userId", userId + "");

        Type type = new TypeToken<Result<String>>() {
        }.getType();

        GsonRequest<Result<String>> request = new GsonRequest<Result<String>>(
                UserUrls.playerAttentionOperationUrl(),
                postData,
                RequestHeaders.getInstance().getHeaders(),
                type,
                new Response.Listener<Result<String>>() {
                    @Override
                    public void onResponse(Result<String> stringResult) {
                        // Same forwarding as attentionMatch: ResultDispatcher receives the Result,
                        // request code and callback.
                        ResultDispatcher.dispatchResult(requestCode, stringResult, callback);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        callback.onException(volleyError.getMessage());
                    }
                });
        request.setShouldCache(true);
        request.setTag(requestTag);
        VolleyHelper.getInstance().getRequestQueue().add(request);
    }

    @Override
    public void attentionTeam(String requestTag, final int requestCode, int action, String userId, int subjectId) {
        Map<String, String> postData = new HashMap<String, String>();
        // Same steps as attentionPlayer, but the id is sent as teamId to the team endpoint.
        postData.put("teamId", subjectId + "");
        postData.put("userId", userId + "");

        Type type = new TypeToken<Result<String>>() {
        }.getType();

        GsonRequest<Result<String>> request = new GsonRequest<Result<String>>(
                UserUrls.teamAttentionOperationUrl(),
                postData,
                RequestHeaders.getInstance().getHeaders(),
                type,
                new Response.Listener<Result<String>>() {
                    @Override
                    public void onResponse(Result<String> stringResult) {
                        ResultDispatcher.dispatchResult(requestCode, stringResult, callback);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Failures are reported the same way as in the other two methods, through
                        // onException.
                        callback.onException(volleyError.getMessage());
                    }
                });
        request.setShouldCache(true);
        request.setTag(requestTag);
        VolleyHelper.getInstance().getRequestQueue().add(request);
    }
}
