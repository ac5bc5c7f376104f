/*
 * Fetches group standings for one competition and season and delivers them as a ResponseListEntity
 * of IntegralGroup through the callback given at construction. fetchSeasonData builds the URL from
 * competitionId and seasonId, and Gson parses the JSON array reply. The list goes to onSuccess
 * with the caller's requestId, and Volley errors go to onException as message text.
 */
package com.quasator.football.fetch.integral;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.china.IntegralGroup;
import com.quasator.football.fetch.IntegralApi;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class IntegralGroupFetcher implements IntegralApi {
    private ResultCallback<ResponseListEntity<IntegralGroup>> callback = null;

    public IntegralGroupFetcher(ResultCallback<ResponseListEntity<IntegralGroup>> callback) {
        this.callback = callback;
    }

    @Override
    public void fetchSeasonData(final String tag, final int requestId, String date,
                                int competitionId, int seasonId, int group) {
        // The request is built and queued only when isEnabled() returns false.
        if (!ApiUrls.getInstance().isEnabled()) {
            String url = ApiUrls.getInstance().integralUrl(competitionId, seasonId);
            // The TypeToken subclass preserves the List<IntegralGroup> type so that Gson produces
            // typed groups.
            GsonRequest<List<IntegralGroup>> request = new GsonRequest<List<IntegralGroup>>(url, "",
                    RequestHeaders.getInstance().getHeaders(), new TypeToken<List<IntegralGroup>>() {
            }.getType(), new Response.Listener<List<IntegralGroup>>() {
                @Override
                public void onResponse(List<IntegralGroup> integralGroups) {
                    ResponseListEntity<IntegralGroup> result = new ResponseListEntity<IntegralGroup>();
                    result.setList(integralGroups);
                    // requestId is passed back so that the caller can match this list to its
                    // request.
                    callback.onSuccess(requestId, result);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    // The message may be null if the error carries none.
                    callback.onException(volleyError.getMessage());
                }
            });
            request.setShouldCache(true);
            // The tag lets every request sharing it be cancelled from the queue at once.
            request.setTag(tag);
            VolleyHelper.getInstance().getRequestQueue().add(request);
        } else {
            // The Handler binds to the calling thread's Looper and fails on a thread without one.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 2000);
        }
    }
}
