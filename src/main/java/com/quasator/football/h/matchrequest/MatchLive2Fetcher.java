/*
 * Requests a match's detail data and delivers it, parsed into a MatchLive2DataEntity, to the
 * constructor's callback. fetchMatchDetail derives the URL from the MatchExEntity and logs it. It
 * then builds a Gson request whose listeners pass either the parsed object or the error message to
 * the callback. Finally it adds the request to the shared Volley queue and returns before any
 * response arrives.
 */
package com.quasator.football.h.matchrequest;

import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.match.MatchLive2DataEntity;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.model.MatchExEntityFetcher;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class MatchLive2Fetcher implements MatchExEntityFetcher {

    private ResultCallback<MatchLive2DataEntity> callback = null;

    public MatchLive2Fetcher(ResultCallback<MatchLive2DataEntity> callback) {
        this.callback = callback;
    }

    @Override
    public void fetchMatchDetail(String tag, final int requestId, MatchExEntity matchEntity, int period) {
        String url = ApiUrls.getInstance().matchDetailUrl(matchEntity);
        // Logs the full request URL at error level under this class's simple name on every call,
        // so the URL a detail screen used can be found in the log.
        Log.e(getClass().getSimpleName(), "" + url);
        Type type = new TypeToken<MatchLive2DataEntity>() {
        }.getType();
        Request<MatchLive2DataEntity> request = new GsonRequest<MatchLive2DataEntity>(url, "", RequestHeaders.getInstance().getHeaders(),
                type,
                new Response.Listener<MatchLive2DataEntity>() {
                    @Override
                    public void onResponse(MatchLive2DataEntity matchLive2DataEntity) {
                        callback.onSuccess(requestId, matchLive2DataEntity);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        callback.onException(volleyError.getMessage());
                    }
                }
        );
        request.setShouldCache(true);
        // The tag lets a caller cancel this request, together with any others sharing the tag,
        // through the queue's cancelAll.
        request.setTag(tag);
        VolleyHelper.getInstance().getRequestQueue().add(request);
    }
}
