/*
 * Fetches per-match statistics for one player and season, with the result type T chosen at run
 * time from the type code, and wraps the parsed body in a ResponsePerStatEntity for the callback.
 * fetch builds the URL with playerMatchStatsUrl and the Gson target type with playerMatchStatsType
 * from the same type value, so the two lookups stay paired. A successful result reaches the
 * callback half a second after parsing, while errors arrive at once. Nothing is sent when
 * isEnabled() returns true.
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

public class PerStatLoader<T> implements PerStatApi<T> {
    /**
     * Shared by the success and error paths of every fetch; it must be non-null before fetch is
     * called.
     */
    private ResultCallback<ResponsePerStatEntity<T>> callback = null;

    public PerStatLoader(ResultCallback<ResponsePerStatEntity<T>> callback) {
        this.callback = callback;
    }


    /**
     * @param tag          错误响应标识
     * @param id           请求标识
     * @param playerId     球员ID
     * @param sid          赛季ID
     * @param currentIndex 未使用
     * @param position     未使用
     * @param type         类型
     */
    @Override
    public void fetch(final String tag, final int id, String playerId, String sid, final int currentIndex, int position,
                            int type) {
        if (!ApiUrls.getInstance().isEnabled()) {

            Response.Listener<T> listener = new Response.Listener<T>() {
                @Override
                public void onResponse(T response) {
                    // The entity is built as a raw type, and T is carried only by the declared
                    // variable, so the assignment is unchecked.
                    final ResponsePerStatEntity<T> attr = new ResponsePerStatEntity();
                    attr.setStatData(response);
                    // The Handler is created on whichever thread delivers the response, so that
                    // thread needs a Looper. onSuccess runs 500 ms later, which means a success
                    // always arrives after an error would have.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(id, attr);
                        }
                    },500);

                }
            };
            // playerId + "" turns a null playerId into the text "null" instead of throwing.
            GsonRequest<T> request = new GsonRequest<T>(
                    ApiUrls.getInstance().playerMatchStatsUrl(playerId + "", sid, type),
                    "",
                    RequestHeaders.getInstance().getHeaders(), GsonTypeProvider.playerMatchStatsType(type),
                    listener,
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // The message handed on can be null when the VolleyError carries none.
                            callback.onException(error.getMessage());
                        }
                    });
            // Caching is off here, so every call goes to the network, unlike the other loaders in
            // this package.
            request.setShouldCache(false);
            request.setTag(tag);
            VolleyHelper.getInstance().getRequestQueue().add(request);
        }


    }



}
