/*
 * Loads per-match team statistics for a team and season and delivers them wrapped in a
 * ResponsePerStatEntity, but only when isEnabled returns false. The type code chooses both the
 * Gson Type, through GsonTypeProvider.getTeamMatchStatType, and part of the URL. The caller's T
 * must therefore match that Type, since erased generics cannot check it. A successful result is
 * passed to the callback 500 ms after parsing through a Handler, errors are passed at once, and
 * caching is off.
 */
package com.quasator.football.net.team;

import android.os.Handler;

import com.android.volley.Request;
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

import java.lang.reflect.Type;

/**
 * 球队联赛赛季统计
 */
public class PerStatRequest<T> implements PerStatApi<T> {
    /**
     * Gets the wrapper, not the bare T, on success.
     */
    private ResultCallback<ResponsePerStatEntity<T>> callback = null;

    public PerStatRequest(ResultCallback<ResponsePerStatEntity<T>> callback) {
        this.callback = callback;
    }


    @Override
    public void fetch(String tag, final int requestId, String teamId, String seasonId, int pageIndex, int pageSize, int type) {
        if (!ApiUrls.getInstance().isEnabled()) {
            // Picks the parsing Type from the type code alone, so two calls with the same code
            // always parse into the same shape.
            final Type responseType = GsonTypeProvider.getTeamMatchStatType(type);
            // Only teamId, seasonId and type shape the URL.
            String url = ApiUrls.getInstance().teamMatchStatsUrl(teamId + "", seasonId, type);
            Request request = new GsonRequest<T>(url, "",
                    RequestHeaders.getInstance().getHeaders(), responseType,
                    new Response.Listener<T>() {
                        @Override
                        public void onResponse(final T T) {
                            final ResponsePerStatEntity<T> entity = new ResponsePerStatEntity<>();
                            entity.setStatData(T);
                            // The Handler binds to the Looper of the thread running onResponse,
                            // and the posted runnable lies outside Volley, so a cancelAll(tag)
                            // made during the 500 ms delay does not stop it.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onSuccess(requestId, entity);

                                }
                            }, 500);

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    callback.onException(error.getMessage());
                }
            });
            // No caching, so each fetch reaches the network.
            request.setShouldCache(false);
            request.setTag(tag);
            VolleyHelper.getInstance().getRequestQueue().add(request);
        }
    }
}
