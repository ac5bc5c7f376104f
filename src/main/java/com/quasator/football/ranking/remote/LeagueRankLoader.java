/*
 * Loads league integral rankings and hands them to a ResultCallback as a ResponseHashListEntity
 * whose map is keyed by string. fetchCompetitionNumbers forwards to fetchRank, which either queues
 * a Volley request and wraps the parsed map, or, when ApiUrls reports isEnabled(), waits two
 * seconds and fills made-up rankings. Both paths report to the one listener from the constructor,
 * with the request id on success and only the message on failure.
 */
package com.quasator.football.ranking.remote;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.ResponseHashListEntity;
import com.quasator.football.bean.leagues.LeaguesIntegralRankEntity;
import com.quasator.football.service.LeagueRankService;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LeagueRankLoader implements LeagueRankService {

    /**
     * 回调接口
     */
    private ResultCallback<ResponseHashListEntity<LeaguesIntegralRankEntity>> listener = null;

    public LeagueRankLoader(ResultCallback<ResponseHashListEntity<LeaguesIntegralRankEntity>> listener) {
        this.listener = listener;
    }

    /**
     * Builds five groups keyed "0" to "4", each with twenty rows ranked 1 to 20; integral is (20 -
     * rank) * 10, so rank 1 gets 190 and rank 20 gets 0, while goal and fumble are fixed at 20 and
     * 10.
     */
    private void fillMockRanks(String tag, int requestId) {
        ResponseHashListEntity<LeaguesIntegralRankEntity> responseHashListEntity = new ResponseHashListEntity<>();
        HashMap<String, List<LeaguesIntegralRankEntity>> rankings = new HashMap<>();
        for (int j = 0; j < 5; j++) {
            List<LeaguesIntegralRankEntity> leaguesIntegralRankEntities = new ArrayList<LeaguesIntegralRankEntity>();
            for (int i = 1; i < 21; i++) {
                LeaguesIntegralRankEntity leaguesIntegralRankEntity = new LeaguesIntegralRankEntity();
                leaguesIntegralRankEntity.setRank(i);
                leaguesIntegralRankEntity.setTeamName("利物浦");
                leaguesIntegralRankEntity.setIntegral((20 - i) * 10);
                leaguesIntegralRankEntity.setGoal(20);
                leaguesIntegralRankEntity.setFumble(10);
                leaguesIntegralRankEntities.add(leaguesIntegralRankEntity);
            }
            // The int key becomes a String through concatenation, e.g. 3 + "" gives "3", matching
            // the map's String keys.
            rankings.put(j + "", leaguesIntegralRankEntities);
        }
        responseHashListEntity.setHashList(rankings);
        listener.onSuccess(requestId, responseHashListEntity);
    }

    @Override
    public void fetchCompetitionNumbers(String tag, int requestId, String leagueId, int rankType) {
        fetchRank(tag, requestId, leagueId, rankType);
    }

    @Override
    public void fetchRank(final String tag, final int requestId, String leagueId, int rankType) {
        if (!ApiUrls.getInstance().isEnabled()) {
            //从接口获取
            GsonRequest<Map<String, List<LeaguesIntegralRankEntity>>> jsObjRequest = new GsonRequest<Map<String, List<LeaguesIntegralRankEntity>>>(
                    ApiUrls.getInstance().teamIntegralRankUrl(leagueId, rankType), "",
                    RequestHeaders.getInstance().getHeaders(),
                    new TypeToken<Map<String, List<LeaguesIntegralRankEntity>>>() {
                    }.getType(), new Response.Listener<Map<String, List<LeaguesIntegralRankEntity>>>() {

                @Override
                public void onResponse(Map<String, List<LeaguesIntegralRankEntity>> response) {
                    // Wraps the parsed map in the same ResponseHashListEntity the mock path
                    // builds, so the listener sees one shape either way.
                    ResponseHashListEntity<LeaguesIntegralRankEntity> responseHashListEntity = new ResponseHashListEntity<>();
                    responseHashListEntity.setHashList(response);
                    listener.onSuccess(requestId, responseHashListEntity);
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    // Only the message string reaches the listener; a VolleyError built without a
                    // message gives null here.
                    listener.onException(error.getMessage());
                }
            });
            // Caching lets Volley serve a stored response, and the tag lets callers cancel queued
            // requests with RequestQueue.cancelAll(tag).
            jsObjRequest.setShouldCache(true);
            jsObjRequest.setTag(tag);
            VolleyHelper.getInstance().getRequestQueue().add(jsObjRequest);
        } else {
            //Add for testing
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // new Handler() binds to the calling thread's Looper, so fetchRank must run on
                    // a thread that has one; the mock then fires after 2000 ms on that thread.
                    fillMockRanks(tag, requestId);
                }
            }, 2000);
        }
    }
}
