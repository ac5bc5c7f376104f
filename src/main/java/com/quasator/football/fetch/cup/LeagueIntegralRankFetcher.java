/*
 * Fetches league standings as a map from string keys to ranked team lists and delivers them in a
 * ResponseHashListEntity through the callback set at construction. fetchCompetitionNumbers
 * forwards to fetchRank. fetchRank either queues a Gson-parsed Volley request to the address from
 * euroIntegralUrl() or, when isEnabled() is true, waits 2000 ms on a Handler and then builds fixed
 * sample standings in fillMockRankings. Both paths end in callback.onSuccess with the caller's
 * requestId, and only the network path can reach onException.
 */
package com.quasator.football.fetch.cup;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.ResponseHashListEntity;
import com.quasator.football.bean.leagues.LeaguesIntegralRankEntity;
import com.quasator.football.service.LeagueRankService;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 联赛积分榜拉取
 */
public class LeagueIntegralRankFetcher implements LeagueRankService {
    private ResultCallback<ResponseHashListEntity<LeaguesIntegralRankEntity>> callback = null;

    public LeagueIntegralRankFetcher(ResultCallback<ResponseHashListEntity<LeaguesIntegralRankEntity>> callback) {
        this.callback = callback;
    }

    /**
     * type is ignored here. The call always forwards 1, and fetchRank does not use type
     * in the request either.
     */
    @Override
    public void fetchCompetitionNumbers(final String tag, final int requestId, String date, int type) {
        fetchRank(tag, requestId, date, 1);
    }


    @Override
    public void fetchRank(final String tag, final int requestId, String date, int type) {
        if (!ApiUrls.getInstance().isEnabled()) {
            // The TypeToken keeps the Map<String, List<LeaguesIntegralRankEntity>> type so that
            // Gson builds entity lists under each key.
            GsonRequest<Map<String, List<LeaguesIntegralRankEntity>>> request =
                    new GsonRequest<>(ApiUrls.getInstance().euroIntegralUrl(), "",
                            RequestHeaders.getInstance().getHeaders(),
                            new TypeToken<Map<String, List<LeaguesIntegralRankEntity>>>() {
                            }.getType(), new Response.Listener<Map<String, List<LeaguesIntegralRankEntity>>>() {
                        @Override
                        public void onResponse(Map<String, List<LeaguesIntegralRankEntity>> mapResult) {
                            ResponseHashListEntity result = new ResponseHashListEntity();
                            result.setHashList(mapResult);
                            // requestId lets the caller match this map to the request that
                            // produced it.
                            callback.onSuccess(requestId, result);
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            // The message may be null if the error carries none.
                            callback.onException(volleyError.getMessage());
                        }
                    });
            // Volley may serve repeat calls to the same URL from its cache.
            request.setShouldCache(true);
            request.setTag(tag);
            VolleyHelper.getInstance().getRequestQueue().add(request);
        } else {
            // The Handler is bound to the calling thread's Looper, so fillMockRankings and its
            // onSuccess call run on that thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    fillMockRankings(tag, requestId);
                }
            }, 2000);
        }
    }

    /**
     * Builds five groups keyed "0" to "4", each holding twenty rows ranked 1 to 20, and delivers
     * them directly rather than through Volley.
     */
    private void fillMockRankings(String tag, int requestId) {
        ResponseHashListEntity<LeaguesIntegralRankEntity> result = new ResponseHashListEntity<>();
        Map<String, List<LeaguesIntegralRankEntity>> hashList = new HashMap<>();
        for (int i = 0; i < 5; i++) {
            List<LeaguesIntegralRankEntity> list = new ArrayList<>();
            // j runs from 1 through 20 inclusive, giving ranks 1 to 20.
            for (int j = 1; j < 21; j++) {
                LeaguesIntegralRankEntity entity = new LeaguesIntegralRankEntity();
                entity.setRank(j);
                entity.setTeamName("利物浦");
                // Points fall by 10 per rank: rank 1 gets 10 × 19 = 190 and rank 20 gets 0, so
                // each list is already in points order.
                entity.setIntegral(10 * (20 - j));
                // Every row gets the same team name, setGoal 20 and setFumble 10; only rank and
                // integral differ.
                entity.setGoal(20);
                entity.setFumble(10);
                list.add(entity);
            }
            // Keys are the string forms of i, "0" through "4"; a HashMap keeps them in no
            // particular order.
            hashList.put("" + i, list);
        }
        result.setHashList(hashList);
        callback.onSuccess(requestId, result);
    }
}
