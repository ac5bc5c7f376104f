/*
 * Fetches match counts per competition for a date and delivers them as a CompetitionMatchNumber.
 * fetchCompetitionNumbers builds the URL from date and queues a Gson request whose reply is a
 * Result wrapper around a string-to-string map. It unwraps that map with getData() before calling
 * onSuccess with the caller's requestId. Errors go to onException as message text, through the
 * same callback set at construction.
 */
package com.quasator.football.fetch.match;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.Result;
import com.quasator.football.bean.competition.CompetitionMatchNumber;
import com.quasator.football.model.CompetitionNumberService;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * 联赛杯赛的场数
 */
public class CompetitionNumberFetcher implements CompetitionNumberService {
    private ResultCallback<CompetitionMatchNumber> callback = null;

    public CompetitionNumberFetcher(ResultCallback<CompetitionMatchNumber> callback) {
        this.callback = callback;
    }

    @Override
    public void fetchCompetitionNumbers(final String tag, final int requestId, String date, int type) {
        // The network request is sent only when isEnabled() returns false.
        if (!ApiUrls.getInstance().isEnabled()) {
            String url = ApiUrls.getInstance().competitionMatchNumUrl(date);
            // The TypeToken keeps the nested Result<Map<String, String>> type so that Gson can
            // fill the wrapper and its inner map.
            GsonRequest<Result<Map<String, String>>> request = new GsonRequest<Result<Map<String, String>>>(
                    url + "?type=" + date, "", RequestHeaders.getInstance().getHeaders(),
                    new TypeToken<Result<Map<String, String>>>() {
                    }.getType(), new Response.Listener<Result<Map<String, String>>>() {
                @Override
                public void onResponse(Result<Map<String, String>> mapResult) {
                    CompetitionMatchNumber result = new CompetitionMatchNumber();
                    // Only the inner data map is kept; the rest of the Result wrapper is dropped
                    // here.
                    result.setCompetitionMatchMap(mapResult.getData());
                    // requestId is returned with the result so that the caller can match it to
                    // this fetch.
                    callback.onSuccess(requestId, result);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    // Only the message text reaches the callback, and it may be null.
                    callback.onException(volleyError.getMessage());
                }
            });
            request.setShouldCache(true);
            // Tagging allows the caller to cancel this request together with others sharing the
            // tag.
            request.setTag(tag);
            VolleyHelper.getInstance().getRequestQueue().add(request);
        } else {
            // The Handler is bound to the calling thread's Looper, and the posted task runs on
            // that thread after about 2000 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 2000);
        }
    }
}
