/*
 * Fetches cup fixtures grouped under string keys, and delivers them to the listener given at
 * construction, wrapped in a ResponseHashListEntity. getCommonListData forwards to
 * getCommonListDataByPage with page 1, and that method queues a Volley request built from
 * getEUROFight. When UriHelper reports offline, it instead schedules a call to test two seconds
 * later. Since test delivers nothing, the listener then gets neither onSuccess nor onException.
 */
package com.quasator.football.interactor.impl.cup;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.ResponseHashListEntity;
import com.quasator.football.bean.cup.CupPvpEntity;
import com.quasator.football.interactor.CommonMoreListInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UriHelper;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * 说明：杯赛对战
 *
 */
public class CupPvpListInteractorImpl implements CommonMoreListInteractor {


    private BaseMultiLoadedListener<ResponseHashListEntity<CupPvpEntity>> loadedListener = null;

    public CupPvpListInteractorImpl(BaseMultiLoadedListener<ResponseHashListEntity<CupPvpEntity>> loadedListener) {
        this.loadedListener = loadedListener;
    }

    @Override
    public void getCommonListData(String requestTag, int requestCode, String info, int cup_id) {
        // cup_id is ignored, and the page is fixed at 1.
        getCommonListDataByPage(requestTag, requestCode, info, 1);
    }


    @Override
    public void getCommonListDataByPage(final String requestTag, final int requestCode, String info, int page) {
        if (!UriHelper.getInstance().isOffLine()) {
            // getEUROFight takes no arguments, so info and page do not affect the request; the
            // TypeToken keeps the Map of Lists type for Gson.
            GsonRequest<Map<String, List<CupPvpEntity>>> gsonRequest = new GsonRequest<Map<String, List<CupPvpEntity>>>(
                    UriHelper.getInstance().getEUROFight(), "",
                    RequestHelper.getInstance().getHeaders(),
                    new TypeToken<Map<String, List<CupPvpEntity>>>() {
                    }.getType(),
                    new Response.Listener<Map<String, List<CupPvpEntity>>>() {
                        @Override
                        public void onResponse(Map<String, List<CupPvpEntity>> map) {
                            ResponseHashListEntity<CupPvpEntity> responseEntity = new ResponseHashListEntity<>();
                            responseEntity.setHashList(map);
                            // requestCode goes back unchanged so the listener can match this reply
                            // to its request.
                            loadedListener.onSuccess(requestCode, responseEntity);

                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // The message may be null, as it is for timeouts.
                            loadedListener.onException(error.getMessage());
                        }
                    });
            // The request is marked cacheable, and tagged so that cancelAll with requestTag on the
            // same queue drops it.
            gsonRequest.setShouldCache(true);
            gsonRequest.setTag(requestTag);
            VolleyHelper.getInstance().getRequestQueue().add(gsonRequest);
        } else {
            // Handler() uses the calling thread's Looper, which must exist or construction throws.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    test(requestTag, requestCode);
                }
            }, 2 * 1000);

        }

    }

    private void test(String requestTag, int requestCode) {
        // 离线时不提供测试数据
    }
}
