/*
 * Loads a league's integral rankings grouped under string keys and delivers them wrapped in a
 * ResponseHashListEntity. Online, a Volley request parses the body as a map from key to a list of
 * LeaguesIntegralRankEntity. Offline, test builds a fixed five-group table and delivers it after a
 * 2000 ms delay. Either way, the result arrives asynchronously through onSuccess with the caller's
 * requestCode, and network failures go to onException with the error message.
 */
package com.quasator.football.interactor.impl.Leagues;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.ResponseHashListEntity;
import com.quasator.football.bean.leagues.LeaguesIntegralRankEntity;
import com.quasator.football.interactor.CommonMoreListInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UriHelper;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 联赛列表
 */

public class LeaguesIntegralListInteractorImpl implements CommonMoreListInteractor {


    private BaseMultiLoadedListener<ResponseHashListEntity<LeaguesIntegralRankEntity>> loadedListener =null;

    public LeaguesIntegralListInteractorImpl(BaseMultiLoadedListener<ResponseHashListEntity<LeaguesIntegralRankEntity>> loadedListener)
    {
        this.loadedListener = loadedListener;
    }


    @Override
    public void getCommonListData(String requestTag, final int requestCode, String LeagueId, int SeasonId) {
        // Both entry points share one request with no page handling, so calling either gives the
        // same result.
        getCommonListDataByPage(requestTag,requestCode,LeagueId,SeasonId);
    }

    /**
     * requestTag and requestCode are final because the anonymous callbacks below capture them.
     */
    @Override
    public void getCommonListDataByPage(final String requestTag, final int requestCode, String LeagueId, int SeasonId) {

        if(!UriHelper.getInstance().isOffLine())
        {
            // The anonymous TypeToken keeps the full generic Map type at runtime, so Gson builds
            // lists of LeaguesIntegralRankEntity rather than lists of raw maps.
            GsonRequest<Map<String,List<LeaguesIntegralRankEntity>>> gsonRequest = new GsonRequest<Map<String,List<LeaguesIntegralRankEntity>>>(
                    UriHelper.getInstance().getLeaguesIntegralList(LeagueId, SeasonId), "", RequestHelper.getInstance().getHeaders(),
                    new TypeToken<Map<String,List<LeaguesIntegralRankEntity>>>() {}.getType(),
                    new Response.Listener<Map<String, List<LeaguesIntegralRankEntity>>>() {
                        @Override
                        public void onResponse(Map<String, List<LeaguesIntegralRankEntity>> response) {
                            // The parsed map is put in the same wrapper type that the offline
                            // branch builds, so listeners handle both branches alike.
                            ResponseHashListEntity<LeaguesIntegralRankEntity> result = new ResponseHashListEntity<>();
                            result.setHashList(response);
                            loadedListener.onSuccess(requestCode, result);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Only the message text is forwarded; the VolleyError subtype and
                            // status are not passed on.
                            loadedListener.onException(error.getMessage());
                        }
                    }
            );

            // With caching on, Volley may serve a repeat call for the same league and season from
            // its cache, and the tag lets callers cancel pending requests with cancelAll.
            gsonRequest.setShouldCache(true);
            gsonRequest.setTag(requestTag);
            VolleyHelper.getInstance().getRequestQueue().add(gsonRequest);
        }else
        {
            // new Handler() binds to the calling thread's Looper, so this branch must be entered
            // on a thread that has one, normally the main thread, and test later runs on that same
            // thread.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    test(requestTag, requestCode);
                }
            }, 2000);
        }

    }


    /**
     * Builds five groups of 20 rows each and reports them as a success under the given
     * requestCode, exactly as a network reply would arrive.
     */
    private void test(String requestTag, int requestCode)
    {
        ResponseHashListEntity<LeaguesIntegralRankEntity> teamRankMapEntity = new ResponseHashListEntity<>();
        Map<String,List<LeaguesIntegralRankEntity>> ranks = new HashMap<>();
        for(int i = 0 ; i<5 ;i++)
        {
            List<LeaguesIntegralRankEntity> items = new ArrayList<>();
            for(int j = 1; j<21; j++)
            {
                LeaguesIntegralRankEntity leaguesIntegralRankEntity = new LeaguesIntegralRankEntity();
                // Ranks run from 1 to 20 because j starts at 1 and stops before 21.
                leaguesIntegralRankEntity.setRank(j);
                leaguesIntegralRankEntity.setTeamName("利物浦");
                // Points drop by 10 per place: rank 1 gets (20-1)*10 = 190 and rank 20 gets 0.
                leaguesIntegralRankEntity.setIntegral((20-j)*10);
                leaguesIntegralRankEntity.setGoal(20);
                leaguesIntegralRankEntity.setFumble(10);
                items.add(leaguesIntegralRankEntity);
            }

            // Keys are the group index as a string, "0" to "4"; a HashMap keeps no order, so
            // iterating the keys may not yield them in that sequence.
            ranks.put(i+"",items);

        }
        teamRankMapEntity.setHashList(ranks);

        loadedListener.onSuccess(requestCode,teamRankMapEntity);
    }
}
