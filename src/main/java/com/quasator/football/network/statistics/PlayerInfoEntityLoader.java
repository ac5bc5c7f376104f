/*
 * Loads a player's season information for one competition and season and delivers it wrapped in a
 * ResponseEntity. loadPlayerInfo builds the URL from seasonPlayerUrl, appends the user id, prints
 * the URL to standard output, and queues a cached GsonRequest. Both of that request's listeners
 * report to the constructor's callback under requestId. When isEnabled() is true, it only
 * schedules an empty runnable two seconds later, so neither callback method runs.
 */
package com.quasator.football.network.statistics;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.ResponseEntity;
import com.quasator.football.bean.player.ResponsePlayerInfoEntity;
import com.quasator.football.interactor.PlayerInfoApi;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class PlayerInfoEntityLoader implements PlayerInfoApi {

    /**
     * Dereferenced without a check by both listeners, so it must be set to a non-null callback at
     * construction.
     */
    private ResultCallback<ResponseEntity<ResponsePlayerInfoEntity>> callback = null;

    public PlayerInfoEntityLoader(ResultCallback<ResponseEntity<ResponsePlayerInfoEntity>> callback) {
        this.callback = callback;
    }



    /**
     * @param tag   错误响应标识
     * @param requestId    请求标识
     * @param playerId
     * @param competitionId
     * @param seasonId
     * @param userId
     */
    @Override
    public void loadPlayerInfo(final String tag,  final int requestId, String playerId, final int competitionId, int seasonId, String userId) {
        // A request is sent only when isEnabled() is false. userId is appended as the userId query
        // value.
        if (!ApiUrls.getInstance().isEnabled()) {

            /**** 赛季-球员-项目统计 ****/
            String url = ApiUrls.getInstance().seasonPlayerUrl(playerId, competitionId, seasonId) + "?userId=" + userId;

            // The full URL, user id included, goes to standard output on each request. A null
            // userId appears in it as the text "null".
            System.out.println("  PlayerInfoInteractorImpl  --->  " + url);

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
                            // The bare entity is wrapped to match the ResponseEntity type the
                            // callback expects. Only the entity field is set here.
                            ResponseEntity<ResponsePlayerInfoEntity> resp = new ResponseEntity<>();
                            resp.setEntity(response);
                            callback.onSuccess(requestId, resp);

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The error message passed on can be null when the VolleyError carries none.
                    callback.onException(error.getMessage());

                }
            });
            // Repeat requests for the same URL, user id included, may be answered from Volley's
            // cache.
            request.setShouldCache(true);
            // The tag lets the caller cancel this request with cancelAll(tag) on the queue.
            request.setTag(tag);
            VolleyHelper.getInstance().getRequestQueue().add(request);
        }else{

            // The calling thread needs a Looper for new Handler(). The runnable's body is empty,
            // so after 2000 ms nothing is delivered.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            },2000);


        }
    }


}
