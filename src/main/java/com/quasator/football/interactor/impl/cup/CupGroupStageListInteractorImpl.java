/*
 * Fetches the group-stage list for one cup and group, and hands it to the listener given at
 * construction, wrapped in a ResponseListEntity. Each call builds a Gson-backed Volley request,
 * tags it and queues it. The result comes back later through onSuccess, with the caller's
 * requestCode, or through onException. Only the URL depends on cupId and groupId; info and
 * pageIndex are not read.
 */
package com.quasator.football.interactor.impl.cup;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.cup.CupGroupStageEntity;
import com.quasator.football.interactor.CommonListInteractor2;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UriHelper;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 说明：杯赛-小组赛列表
 *
 */
public class CupGroupStageListInteractorImpl implements CommonListInteractor2 {


    /**
     * Receives every result of this interactor. It is set once by the constructor and dereferenced
     * inside the callbacks, so it must be non-null before any request completes.
     */
    private BaseMultiLoadedListener<ResponseListEntity<CupGroupStageEntity>> loadedListener = null;

    public CupGroupStageListInteractorImpl(BaseMultiLoadedListener<ResponseListEntity<CupGroupStageEntity>> loadedListener) {
        this.loadedListener = loadedListener;
    }

    @Override
    public void getCommonListData(final String requestTag, final int requestCode, String info, int cupId, int groupId, int pageIndex) {
        if (!UriHelper.getInstance().isOffLine()) {
            // The anonymous TypeToken subclass keeps the generic List element type at runtime,
            // which Gson needs to build CupGroupStageEntity objects instead of untyped maps.
            GsonRequest<List<CupGroupStageEntity>> gsonRequest = new GsonRequest<List<CupGroupStageEntity>>(
                    UriHelper.getInstance().getCupGroupStage(cupId, groupId), "",
                    RequestHelper.getInstance().getHeaders(),
                    new TypeToken<List<CupGroupStageEntity>>() {
                    }.getType(),
                    new Response.Listener<List<CupGroupStageEntity>>() {
                        @Override
                        public void onResponse(List<CupGroupStageEntity> list) {
                            ResponseListEntity<CupGroupStageEntity> responseEntity = new ResponseListEntity<>();
                            responseEntity.setList(list);
                            // requestCode is echoed back so one listener serving several requests
                            // can tell which one finished.
                            loadedListener.onSuccess(requestCode, responseEntity);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Volley errors such as timeouts can carry a null message, so the
                            // listener may receive null here.
                            loadedListener.onException(error.getMessage());
                        }
                    });
            gsonRequest.setShouldCache(true);
            // The tag lets the caller cancel this request later through the queue's cancelAll with
            // the same tag.
            gsonRequest.setTag(requestTag);
            VolleyHelper.getInstance().getRequestQueue().add(gsonRequest);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 离线时不返回数据
                }
            }, 2 * 1000);

        }
    }
}
