/*
 * Fetches the matches between two dates and hands them to the callback as a ResponseListEntity,
 * together with the caller's requestId. The network request is built and queued only when ApiUrls
 * reports isEnabled as false. The body is parsed as a plain list and wrapped before delivery, so
 * the caller never sees the raw list type.
 */
package com.quasator.football.net.team;

import android.os.Handler;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.match.DateMatchVo;
import com.quasator.football.data.DateMatchFetcher;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Loads the matches between two dates from the network.
 */
public class DateMatchListRequest implements DateMatchFetcher {
    /**
     * Typed to the wrapper rather than the parsed list, which is why onResponse builds a
     * ResponseListEntity.
     */
    private ResultCallback<ResponseListEntity<DateMatchVo>> callback = null;

    public DateMatchListRequest(ResultCallback<ResponseListEntity<DateMatchVo>> callback) {
        this.callback = callback;
    }

    @Override
    public void fetch(String tag, final int requestId, String fromDate, String toDate) {
        if (ApiUrls.getInstance().isEnabled()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                }
            }, 2000);
        } else {
            // The body is read as a bare JSON array of DateMatchVo, not as an object that contains
            // one.
            final Type responseType = new TypeToken<List<DateMatchVo>>() {
            }.getType();
            // Both dates are passed to matchHistoryUrl unchanged, so they must already be in the
            // form that builder expects.
            String url = ApiUrls.getInstance().matchHistoryUrl(fromDate, toDate);
            Request request = new GsonRequest<List<DateMatchVo>>(url, "",
                    RequestHeaders.getInstance().getHeaders(), responseType,
                    new Response.Listener<List<DateMatchVo>>() {
                        @Override
                        public void onResponse(List<DateMatchVo> result) {
                            // A new wrapper is built for every response, so no list is shared
                            // between two fetch calls.
                            ResponseListEntity<DateMatchVo> listEntity = new ResponseListEntity<>();
                            listEntity.setList(result);
                            callback.onSuccess(requestId, listEntity);
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Failures are reported without requestId, so a caller running several fetches
                    // at once cannot tell from this call alone which one failed.
                    callback.onException(error.getMessage());
                }
            });
            // Repeated fetches for the same date range may be served from Volley's cache.
            request.setShouldCache(true);
            // The tag lets the caller cancel this request through the shared queue.
            request.setTag(tag);
            VolleyHelper.getInstance().getRequestQueue().add(request);

        }
    }
}
