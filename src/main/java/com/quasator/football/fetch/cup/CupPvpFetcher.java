/*
 * Fetches head-to-head data as a map from string keys to lists of CupPvpEntity and delivers it
 * wrapped in a ResponseHashListEntity. fetchCompetitionNumbers forwards to fetchRank. fetchRank
 * either queues a Volley request parsed by Gson or, when isEnabled() is true, schedules
 * fillMockPvp on a Handler 2000 ms later. Results and errors go to the single callback given at
 * construction, and each success carries the caller's requestId.
 */
package com.quasator.football.fetch.cup;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.ResponseHashListEntity;
import com.quasator.football.bean.cup.CupPvpEntity;
import com.quasator.football.service.LeagueRankService;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

public class CupPvpFetcher implements LeagueRankService {

    private ResultCallback<ResponseHashListEntity<CupPvpEntity>> callback = null;

    public CupPvpFetcher(ResultCallback<ResponseHashListEntity<CupPvpEntity>> callback) {
        this.callback = callback;
    }

    @Override
    public void fetchCompetitionNumbers(String tag, int requestId, String date, int type) {
        // Forwards to fetchRank with the same tag, requestId and date and with competitionId fixed
        // at 1.
        fetchRank(tag, requestId, date, 1);
    }

    @Override
    public void fetchRank(final String tag, final int requestId, String date, int competitionId) {
        if (!ApiUrls.getInstance().isEnabled()) {
            String url = ApiUrls.getInstance().fightUrl();
            // The reply is a JSON object whose values are arrays; the TypeToken keeps that nested
            // Map<String, List<CupPvpEntity>> type for Gson.
            GsonRequest<Map<String, List<CupPvpEntity>>> request = new GsonRequest<>(url, "",
                    RequestHeaders.getInstance().getHeaders(),
                    new TypeToken<Map<String, List<CupPvpEntity>>>() {
                    }.getType(),
                    new Response.Listener<Map<String, List<CupPvpEntity>>>() {
                        @Override
                        public void onResponse(Map<String, List<CupPvpEntity>> stringListMap) {
                            ResponseHashListEntity<CupPvpEntity> result = new ResponseHashListEntity<CupPvpEntity>();
                            result.setHashList(stringListMap);
                            // requestId lets the caller pair this map with the request that
                            // produced it.
                            callback.onSuccess(requestId, result);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            // Only the message text is passed on, and it may be null.
                            callback.onException(volleyError.getMessage());
                        }
                    });
            request.setShouldCache(true);
            // The tag allows every request sharing it to be cancelled together through the queue.
            request.setTag(tag);
            VolleyHelper.getInstance().getRequestQueue().add(request);
        } else {
            // The Handler is bound to the calling thread's Looper, and the runnable runs on that
            // thread about two seconds later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    fillMockPvp(tag, requestId);
                }
            }, 2000);
        }
    }

    private void fillMockPvp(String tag, int requestId) {

    }
}
