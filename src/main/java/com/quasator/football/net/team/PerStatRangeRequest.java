/*
 * Requests one page of team statistics for a team and competition and delivers it wrapped in a
 * ResponsePerStatEntity, but only when isEnabled returns false. The type code does two jobs: it
 * selects the Type that Gson parses into and it goes into the URL. The caller's T therefore has to
 * match the Type GsonTypeProvider returns for that code, because generics are erased and nothing
 * checks the match. Successful results reach the callback 500 ms after parsing, errors reach it at
 * once, and caching is off.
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
public class PerStatRangeRequest<T> implements PerStatApi<T> {
    /**
     * Receives the wrapped entity whose statData holds the parsed T.
     */
    private ResultCallback<ResponsePerStatEntity<T>> callback = null;

    public PerStatRangeRequest(ResultCallback<ResponsePerStatEntity<T>> callback) {
        this.callback = callback;
    }


    @Override
    public void fetch(String tag, final int requestId, String teamId, String competitionId, int pageIndex, int pageSize, int type) {
        if (!ApiUrls.getInstance().isEnabled()) {
            // T is unchecked here: if it disagrees with this Type, the mismatch only shows up as a
            // ClassCastException where the caller reads statData.
            final Type responseType = GsonTypeProvider.getTeamStatType(type);
            // pageIndex and pageSize are passed to the URL builder unchanged; nothing here clamps
            // or validates them.
            String url = ApiUrls.getInstance().teamStatsUrl(teamId, competitionId, pageIndex, pageSize, type);
            Request request = new GsonRequest<T>(url, "",
                    RequestHeaders.getInstance().getHeaders(), responseType,
                    new Response.Listener<T>() {
                        @Override
                        public void onResponse(final T statData) {
                            final ResponsePerStatEntity<T> entity = new ResponsePerStatEntity<>();
                            entity.setStatData(statData);
                            // The Handler is created inside onResponse, so it posts to the Looper
                            // of the thread delivering the response. Because the runnable runs
                            // outside Volley, cancelAll(tag) made during the 500 ms cannot stop
                            // this success callback.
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
            // With caching off, every fetch goes to the network even when the same page was just
            // loaded.
            request.setShouldCache(false);
            request.setTag(tag);
            VolleyHelper.getInstance().getRequestQueue().add(request);
        }
    }
}
