/*
 * Requests odds entries for one cup competition and season and delivers them through the
 * ResultCallback set at construction. fetchSeasonData builds the URL from competitionId and
 * seasonId, and Gson parses the JSON array reply into CupOddEntity objects. The list is wrapped in
 * a ResponseListEntity before onSuccess, and Volley errors reach onException as their message
 * text.
 */
package com.quasator.football.fetch.cup;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.cup.CupOddEntity;
import com.quasator.football.fetch.IntegralApi;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class CupOddFetcher implements IntegralApi {
    private ResultCallback<ResponseListEntity<CupOddEntity>> callback = null;

    public CupOddFetcher(ResultCallback<ResponseListEntity<CupOddEntity>> callback) {
        this.callback = callback;
    }

    @Override
    public void fetchSeasonData(final String tag, final int requestId, String date, int competitionId,
                                int seasonId, int resultType) {
        // A network request goes out only when isEnabled() is false.
        if (!ApiUrls.getInstance().isEnabled()) {
            String url = ApiUrls.getInstance().cupOddsUrl(competitionId, seasonId);
            // The TypeToken subclass carries the generic list type so that Gson can build
            // CupOddEntity objects from the array.
            GsonRequest<List<CupOddEntity>> request = new GsonRequest<List<CupOddEntity>>(url, "",
                    RequestHeaders.getInstance().getHeaders(), new TypeToken<List<CupOddEntity>>() {
            }.getType(), new Response.Listener<List<CupOddEntity>>() {
                @Override
                public void onResponse(List<CupOddEntity> cupOddEntities) {
                    ResponseListEntity<CupOddEntity> result = new ResponseListEntity<CupOddEntity>();
                    result.setList(cupOddEntities);
                    // The caller's requestId is returned with the result so that replies can be
                    // matched to requests.
                    callback.onSuccess(requestId, result);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    // The message may be null if the error has none.
                    callback.onException(volleyError.getMessage());
                }
            });
            // With caching on, Volley may answer a repeat request for this URL from its cache.
            request.setShouldCache(true);
            request.setTag(tag);
            VolleyHelper.getInstance().getRequestQueue().add(request);
        } else {
            // The Handler is bound to the current thread's Looper, so this call fails on a thread
            // without one.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                }
            }, 2000);
        }
    }
}
