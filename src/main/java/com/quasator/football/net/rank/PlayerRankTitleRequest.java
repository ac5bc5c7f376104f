/*
 * Builds one Gson-parsed Volley request for player rank title info and reports the outcome through
 * the callback given at construction. fetch turns the team id into a number for the URL, attaches
 * the shared headers, tags the request and queues it. The answer arrives later through one of the
 * two listeners, which pass requestId back so the caller can tell which call a result belongs to.
 */
package com.quasator.football.net.rank;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.player.PlayerRankTitleInfoEntity;
import com.quasator.football.data.PlayerRankTitleFetcher;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Loads the player rank title info from the network.
 */
public class PlayerRankTitleRequest implements PlayerRankTitleFetcher {
    /**
     * Set once by the constructor and read by both listeners, so it must not be null by the time a
     * response or error is delivered.
     */
    private ResultCallback<PlayerRankTitleInfoEntity> callback = null;

    public PlayerRankTitleRequest(ResultCallback<PlayerRankTitleInfoEntity> callback) {
        this.callback = callback;
    }

    @Override
    public void fetch(String tag, final int requestId, int seasonId, String teamId, int type, int matchType) {
        // The anonymous TypeToken subclass keeps the generic type at runtime, which Gson needs to
        // know what to build from the JSON.
        final Type responseType = new TypeToken<PlayerRankTitleInfoEntity>(){}.getType();
        // Integer.parseInt throws NumberFormatException for a null or non-numeric teamId such as
        // "12a". That happens before anything is queued, so neither callback method runs in that
        // case.
        String url = ApiUrls.getInstance().playerRankUrl(seasonId, Integer.parseInt(teamId), type, matchType);
        Request request = new GsonRequest<PlayerRankTitleInfoEntity>(url, "",
                RequestHeaders.getInstance().getHeaders(), responseType,
                new Response.Listener<PlayerRankTitleInfoEntity>() {
                    @Override
                    public void onResponse(PlayerRankTitleInfoEntity response) {
                        callback.onSuccess(requestId, response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only the message text reaches the caller, and Throwable.getMessage can return
                // null.
                callback.onException(error.getMessage());
            }
        });
        // Volley may answer a later request for the same URL from its cache.
        request.setShouldCache(true);
        // The tag lets the caller drop pending requests with RequestQueue.cancelAll(tag), for
        // example when a screen closes.
        request.setTag(tag);
        VolleyHelper.getInstance().getRequestQueue().add(request);
    }
}
