/*
 * Fetches cup standings as a map from a string key to a list of rank rows, and delivers it to the
 * listener given at construction, wrapped in a ResponseHashListEntity. getCommonListData forwards
 * to getCommonListDataByPage with page 1. That method either queues a Volley request or, when
 * UriHelper reports offline, schedules generated sample standings two seconds later. Results reach
 * the listener through onSuccess with the caller's requestCode, and failures through onException.
 */
package com.quasator.football.interactor.impl.cup;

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
 * 说明：杯赛积分榜
 *
 */
public class CupIntegralListInteractorImpl implements CommonMoreListInteractor {

    private BaseMultiLoadedListener<ResponseHashListEntity<LeaguesIntegralRankEntity>> loadedListener = null;

    public CupIntegralListInteractorImpl(BaseMultiLoadedListener<ResponseHashListEntity<LeaguesIntegralRankEntity>> loadedListener) {
        this.loadedListener = loadedListener;
    }

    @Override
    public void getCommonListData(String requestTag, int requestCode, String info, int cup_id) {
        // cup_id is dropped here, and the page is fixed at 1.
        getCommonListDataByPage(requestTag, requestCode, info, 1);
    }

    @Override
    public void getCommonListDataByPage(final String requestTag, final int requestCode, String info, int page) {
        if (!UriHelper.getInstance().isOffLine()) {
            // getEUROIntegral takes no arguments, so info and page do not change what is
            // requested; the TypeToken keeps the nested Map and List types for Gson.
            GsonRequest<Map<String, List<LeaguesIntegralRankEntity>>> gsonRequest =
                    new GsonRequest<Map<String, List<LeaguesIntegralRankEntity>>>(
                            UriHelper.getInstance().getEUROIntegral(), "",
                            RequestHelper.getInstance().getHeaders(),
                            new TypeToken<Map<String, List<LeaguesIntegralRankEntity>>>() {
                            }.getType(),
                            new Response.Listener<Map<String, List<LeaguesIntegralRankEntity>>>() {
                                @Override
                                public void onResponse(Map<String, List<LeaguesIntegralRankEntity>> hashMap) {
                                    ResponseHashListEntity<LeaguesIntegralRankEntity> entity = new ResponseHashListEntity<>();
                                    entity.setHashList(hashMap);
                                    loadedListener.onSuccess(requestCode, entity);
                                }
                            }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // The message may be null for errors such as timeouts, and is passed
                            // on as is.
                            loadedListener.onException(error.getMessage());
                        }
                    });
            gsonRequest.setShouldCache(true);
            gsonRequest.setTag(requestTag);
            VolleyHelper.getInstance().getRequestQueue().add(gsonRequest);
        } else {
            // A Handler built with no arguments binds to the current thread's Looper, so taking
            // this offline path on a thread without a Looper throws.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    test(requestTag, requestCode);
                }
            }, 2 * 1000);

        }

    }

    /**
     * Builds five groups of 20 rows each, all under the same fixed team name, with goal 20 and
     * fumble 10. Rank j scores 10 * (20 - j) points, so rank 1 gets 190 and rank 20 gets 0.
     * requestTag is not used.
     */
    private void test(String requestTag, int requestCode) {
        ResponseHashListEntity<LeaguesIntegralRankEntity> entity = new ResponseHashListEntity<>();
        Map<String, List<LeaguesIntegralRankEntity>> mapList = new HashMap<>();
        for (int i = 0; i < 5; i++) {
            List<LeaguesIntegralRankEntity> list = new ArrayList<>();
            for (int j = 1; j < 21; j++) {
                LeaguesIntegralRankEntity integralRankEntity = new LeaguesIntegralRankEntity();
                integralRankEntity.setRank(j);
                integralRankEntity.setTeamName("利物浦");
                integralRankEntity.setIntegral(10 * (20 - j));
                integralRankEntity.setGoal(20);
                integralRankEntity.setFumble(10);
                list.add(integralRankEntity);
            }
            // The keys are the outer index as strings, "0" to "4"; a HashMap gives no guaranteed
            // iteration order over them.
            mapList.put(i + "", list);
        }
        entity.setHashList(mapList);
        // Runs on the Handler's thread after the two-second delay, and delivers through onSuccess
        // just as a network reply would.
        loadedListener.onSuccess(requestCode, entity);
    }
}
