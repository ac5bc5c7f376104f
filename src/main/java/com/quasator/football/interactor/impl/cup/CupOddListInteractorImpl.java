/*
 * Fetches the odds list for one cup and group, and hands it to the listener given at construction,
 * wrapped in a ResponseListEntity. Each call queues one tagged, cacheable Volley request. Its
 * outcome arrives later through onSuccess, carrying the caller's requestCode, or through
 * onException. info and pageIndex are not read.
 */
package com.quasator.football.interactor.impl.cup;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.cup.CupOddEntity;
import com.quasator.football.interactor.CommonListInteractor2;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UriHelper;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 说明：杯赛-盘口
 *
 */
public class CupOddListInteractorImpl implements CommonListInteractor2 {

    private BaseMultiLoadedListener<ResponseListEntity<CupOddEntity>> loadedListener = null;

    public CupOddListInteractorImpl(BaseMultiLoadedListener<ResponseListEntity<CupOddEntity>> loadedListener) {
        this.loadedListener = loadedListener;
    }

    @Override
    public void getCommonListData(final String requestTag, final int requestCode, String info, int cupId, int groupId, int pageIndex) {
        if (!UriHelper.getInstance().isOffLine()) {
            // The URL depends only on cupId and groupId; the anonymous TypeToken subclass keeps
            // List<CupOddEntity> intact for Gson.
            GsonRequest<List<CupOddEntity>> gsonRequest = new GsonRequest<List<CupOddEntity>>(
                    UriHelper.getInstance().getCupOdd(cupId, groupId), "",
                    RequestHelper.getInstance().getHeaders(),
                    new TypeToken<List<CupOddEntity>>() {
                    }.getType(),
                    new Response.Listener<List<CupOddEntity>>() {
                        @Override
                        public void onResponse(List<CupOddEntity> list) {
                            ResponseListEntity<CupOddEntity> responseEntity = new ResponseListEntity<>();
                            responseEntity.setList(list);
                            // requestCode lets one listener shared by several requests match this
                            // reply to its call.
                            loadedListener.onSuccess(requestCode, responseEntity);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // The message can be null for errors such as timeouts.
                            loadedListener.onException(error.getMessage());
                        }
                    });
            // Caching lets Volley store this response and reuse it for the same URL under its
            // cache rules.
            gsonRequest.setShouldCache(true);
            gsonRequest.setTag(requestTag);
            VolleyHelper.getInstance().getRequestQueue().add(gsonRequest);
        } else {
            // Handler() binds to the calling thread's Looper, so this branch needs one on the
            // caller.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 离线时不返回数据
                }
            }, 2 * 1000);

        }

    }
}
