/*
 * Fetches, through Volley, the AttentionPlayerInfo list for one player and one user, and hands the
 * parsed list or the error message to the ResultCallback given at construction. loadAttentionList
 * builds the URL from the player id and queues a Gson-parsed request; Volley later calls one of
 * the two listeners, which forward to the callback with the caller's requestId.
 */
package com.quasator.football.data.remote;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.player.AttentionPlayerInfo;
import com.quasator.football.data.AttentionListRequest;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttentionPlayerRemote implements AttentionListRequest {

    /**
     * Receives every result and error from this instance; it is set once by the constructor and
     * must be non-null by the time a reply arrives, since both listeners call it without a check.
     */
    private ResultCallback<List<AttentionPlayerInfo>> callback = null;

    public AttentionPlayerRemote(ResultCallback<List<AttentionPlayerInfo>> callback) {
        this.callback = callback;
    }

    @Override
    public void loadAttentionList(String tag, final int requestId, int playerId, String userId) {
        String url = ApiUrls.getInstance().playerAttentionUrl(playerId);
        com.github.obsessive.library.utils.TLog.d(tag, url);
        Map<String, String> param = new HashMap<String, String>();
        // String concatenation turns a null userId into the text null instead of throwing.
        param.put("userId", "" + userId);
        // The anonymous TypeToken subclass keeps the List element type at runtime, so Gson builds
        // AttentionPlayerInfo objects rather than generic maps.
        GsonRequest request = new GsonRequest<List<AttentionPlayerInfo>>(url, param
                , RequestHeaders.getInstance().getHeaders(), new TypeToken<List<AttentionPlayerInfo>>() {
        }.getType(), new Response.Listener<List<AttentionPlayerInfo>>() {
            @Override
            public void onResponse(List<AttentionPlayerInfo> result) {
                // requestId is final so the listener can capture it, letting one callback tell
                // several concurrent requests apart.
                callback.onSuccess(requestId, result);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Only the error message is forwarded; the status code and cause of the
                // VolleyError are dropped.
                callback.onException(volleyError.getMessage());
            }
        });
        request.setShouldCache(true);
        // The tag lets the caller cancel every request it started with
        // RequestQueue.cancelAll(tag).
        request.setTag(tag);
        VolleyHelper.getInstance().getRequestQueue().add(request);
    }
}
