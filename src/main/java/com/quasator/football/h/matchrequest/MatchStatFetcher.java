/*
 * Fetches match statistics whose parsed type depends on period, and delivers them to the callback
 * half a second after parsing. The method only builds and queues a request when ApiUrls reports
 * isEnabled() as false; otherwise it returns without calling the callback. On success, the parsed
 * value is wrapped in a ResponseMatchDataStatEntity and posted through a Handler. Errors reach the
 * callback at once as their message.
 */
package com.quasator.football.h.matchrequest;

import android.os.Handler;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.MatchEntity;
import com.quasator.football.bean.match.matchdata.ResponseMatchDataStatEntity;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.model.MatchEntityFetcher;
import com.quasator.football.utils.GsonTypeProvider;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;

public class MatchStatFetcher<T> implements MatchEntityFetcher<T> {
    /**
     * T is the parsed statistics type; callers must choose it to match what GsonTypeProvider
     * returns for the periods they request.
     */
    private ResultCallback<ResponseMatchDataStatEntity<T>> callback = null;

    public MatchStatFetcher(ResultCallback<ResponseMatchDataStatEntity<T>> callback) {
        this.callback = callback;
    }

    @Override
    public void fetchMatchData(String tag, int requestId, MatchEntity matchEntity, int period) {
        if (! ApiUrls.getInstance().isEnabled()) {
            final Request<T> request = new GsonRequest(ApiUrls.getInstance().matchDataUrl(matchEntity,period),"",
                    RequestHeaders.getInstance().getHeaders(),
                    GsonTypeProvider.typeFor(period),
                    new Response.Listener<T>() {
                        @Override
                        public void onResponse(T s) {
                            final ResponseMatchDataStatEntity<T> entity = new ResponseMatchDataStatEntity<>();
                            entity.setStatData(s);
                            // hand the result over after a short delay
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onSuccess(requestId,entity);
                                }
                            },500);

                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            callback.onException(volleyError.getMessage());
                        }
                    });
            // Disables Volley's response cache for this request, so every call goes to the network
            // rather than being answered from the cache.
            request.setShouldCache(false);
            request.setTag(tag);
            VolleyHelper.getInstance().getRequestQueue().add(request);
        }

    }

}
