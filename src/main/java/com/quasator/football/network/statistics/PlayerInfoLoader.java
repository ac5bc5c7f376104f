/*
 * Requests core season data for a player and passes the parsed ResponsePlayerInfoEntity to the
 * callback as is, without wrapping. The string playerId is converted to an int for
 * coreSeasonPlayerUrl. The resulting URL is sent in a cached Volley request tagged for
 * cancellation. Both outcomes go to the single callback given at construction.
 */
package com.quasator.football.network.statistics;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.player.ResponsePlayerInfoEntity;
import com.quasator.football.interactor.PlayerInfoApi;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Loads season player data for one player, competition and season, with userId sent as the userId
 * query value.
 */
public class PlayerInfoLoader implements PlayerInfoApi {

    /**
     * Both listeners dereference this without a check, so it must be non-null when a request
     * completes.
     */
    private ResultCallback<ResponsePlayerInfoEntity> callback = null;

    public PlayerInfoLoader(ResultCallback<ResponsePlayerInfoEntity> callback) {
        this.callback = callback;
    }

    /**
     * Meets the same PlayerInfoApi contract as PlayerInfoEntityLoader but calls a different URL
     * builder and delivers the entity unwrapped.
     */
    @Override
    public void loadPlayerInfo(final String tag, final int requestId, String playerId, final int competitionId, final int seasonId, String userId) {

        // Only when isEnabled() is false is anything sent. Otherwise the callback is never called.
        // Integer.parseInt(playerId) throws NumberFormatException on a null or non-numeric playerId before
        // anything is queued.
        if (!ApiUrls.getInstance().isEnabled()) {
            /**** 赛季-球员-项目统计 ****/
            String url = ApiUrls.getInstance().coreSeasonPlayerUrl(Integer.parseInt(playerId), competitionId, seasonId) + "?userId=" + userId;

            // The anonymous TypeToken subclass keeps the target type at run time for Gson.
            Type type = new TypeToken<ResponsePlayerInfoEntity>() {
            }.getType();

            GsonRequest<ResponsePlayerInfoEntity> request = new GsonRequest<ResponsePlayerInfoEntity>(
                    url,
                    "",
                    RequestHeaders.getInstance().getHeaders(), type,
                    new Response.Listener<ResponsePlayerInfoEntity>() {
                        @Override
                        public void onResponse(ResponsePlayerInfoEntity response) {

                            // requestId is echoed back so the caller can match this reply to its
                            // request.
                            callback.onSuccess(requestId, response);

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The message handed on can be null when the VolleyError carries none.
                    callback.onException(error.getMessage());

                }
            });
            // Repeat requests for the same URL, user id included, may be served from Volley's
            // cache.
            request.setShouldCache(true);
            // The tag lets the caller cancel this request with cancelAll(tag).
            request.setTag(tag);
            VolleyHelper.getInstance().getRequestQueue().add(request);
        }


    }


}
