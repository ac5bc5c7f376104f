/*
 * Fetches a match's possession data and delivers it to the callback 500 ms after the reply is
 * parsed. Gson reads the reply from matchPossessionUrl as a map from string keys to lists of
 * MatchPossessionEntity. The success listener wraps the map in a MatchStationResponse and posts
 * the callback through a Handler. The error listener reports the message immediately, without the
 * delay. The class implements MatchEntityFetcher without a type argument.
 */
package com.quasator.football.h.matchrequest;

import android.os.Handler;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.MatchEntity;
import com.quasator.football.bean.match.matchdata.MatchPossessionEntity;
import com.quasator.football.bean.match.matchdata.MatchStationResponse;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.model.MatchEntityFetcher;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

public class MatchStationFetcher  implements MatchEntityFetcher {

    private ResultCallback<MatchStationResponse> callback = null;

    public MatchStationFetcher(ResultCallback<MatchStationResponse> callback) {
        this.callback = callback;
    }

    @Override
    public void fetchMatchData(String tag, final int requestId, MatchEntity matchEntity, int period) {
        // The period argument takes no part in building this URL; only the MatchEntity does, so
        // every period yields the same request.
        final Request<Map<String, List<MatchPossessionEntity>>> request = new GsonRequest<>(
                ApiUrls.getInstance().matchPossessionUrl(matchEntity),"",
                RequestHeaders.getInstance().getHeaders(),
                new TypeToken<Map<String, List<MatchPossessionEntity>>>() {}.getType(),
                new Response.Listener<Map<String, List<MatchPossessionEntity>>>() {
                    @Override
                    public void onResponse(Map<String, List<MatchPossessionEntity>> stringListMap) {

                        final MatchStationResponse response = new MatchStationResponse();
                        // The map is stored as parsed, with each key holding its own list of
                        // possession entries.
                        response.setMatchStation(stringListMap);

                        // hand the result over after a short delay
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess(requestId, response);
                            }
                        },500);

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        callback.onException(volleyError.getMessage());
                    }
                }
        );

        // Unlike MatchStatFetcher, this request stays cacheable, so repeated possession queries
        // may be served from Volley's cache.
        request.setShouldCache(true);
        request.setTag(tag);
        VolleyHelper.getInstance().getRequestQueue().add(request);
    }
}
