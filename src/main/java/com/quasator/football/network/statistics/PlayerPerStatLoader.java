/*
 * Fetches a player's statistics filtered by season, team and position, with the result type T
 * chosen from the type code, and delivers it inside a ResponsePerStatEntity. playerStatsUrl and
 * playerStatsType both take the same type value, which keeps the URL and the Gson target type
 * paired. Parsed results reach the callback 500 ms after they arrive, while errors arrive at once.
 * Unlike PerStatLoader, this loader caches responses and sends team and position to the server.
 */
package com.quasator.football.network.statistics;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.player.ResponsePerStatEntity;
import com.quasator.football.data.PerStatApi;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.utils.GsonTypeProvider;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;

public class PlayerPerStatLoader<T> implements PerStatApi<T> {
    /**
     * Used by both paths of every fetch; it must be non-null by the time a response or error
     * arrives.
     */
    private ResultCallback<ResponsePerStatEntity<T>> callback = null;


    public PlayerPerStatLoader(ResultCallback<ResponsePerStatEntity<T>> callback) {
        this.callback = callback;
    }


    /**
     * @param tag      错误响应标识
     * @param id        请求标识
     * @param playerId 球员ID
     * @param sid      赛季ID
     * @param tid      球队ID
     * @param position 位置
     * @param type     类型
     */

    @Override
    public void fetch(final String tag, final int id,final String playerId,final String sid,final int tid,final int position,final int type) {
        if (!ApiUrls.getInstance().isEnabled()) {

            Response.Listener<T> listener = new Response.Listener<T>() {
                @Override
                public void onResponse(T response) {
                    // The raw construction is unchecked; only the declared variable carries T.
                    final  ResponsePerStatEntity<T>  attr=new ResponsePerStatEntity();
                    attr.setStatData(response);
                    // The thread that delivers the response must have a Looper. The 500 ms delay
                    // applies only to successes.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(id, attr);
                        }
                    },500);

                }
            };
            // All five arguments reach the URL builder, in the order playerId, sid, tid, position,
            // type.
            GsonRequest<T> request = new GsonRequest<T>(
                    ApiUrls.getInstance().playerStatsUrl(playerId, sid,tid,position,type),
                    "",
                    RequestHeaders.getInstance().getHeaders(), GsonTypeProvider.playerStatsType(type),
                    listener,
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // The message handed on can be null when the VolleyError carries none.
                            callback.onException(error.getMessage());
                        }
                    });
            // Caching is on, so an identical URL may be answered from Volley's cache.
            request.setShouldCache(true);
            // The tag lets the caller cancel this request with cancelAll(tag).
            request.setTag(tag);
            VolleyHelper.getInstance().getRequestQueue().add(request);
        }


    }


}
