/*
 * Loads one player's per-match data for one statistic and reports it, wrapped in a
 * ResponsePerStatEntity, to the listener given at construction. Online, getStatListData builds the
 * URL from playerId, seasonId, type, eventId and pageNum. It takes the Gson target type for that
 * pageNum from StatTypeUtils and queues a tagged, cacheable request. A successful response reaches
 * onSuccess 500 ms after it arrives; errors go to onException at once. Offline, nothing is queued
 * and no callback is made.
 */
package com.quasator.football.interactor.impl.player;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.player.ResponsePerStatEntity;
import com.quasator.football.interactor.PerStatInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UriHelper;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.StatTypeUtils;
import com.quasator.football.utils.VolleyHelper;

/**
 * 球员某类每场数据
 *
 */
public class PlayerPerStatInteractorImpl<T> implements PerStatInteractor<T> {

    private BaseMultiLoadedListener<ResponsePerStatEntity<T>> loadedListener = null;

    public PlayerPerStatInteractorImpl(BaseMultiLoadedListener<ResponsePerStatEntity<T>> loaded) {
        this.loadedListener = loaded;
    }

    @Override
    public void getStatListData(final String tag, final int requestCode, final String playerId, final String seasonId, final int type, final int eventId, final int pageNum) {

        // There is no offline branch, so offline the listener is never called.
        if (!UriHelper.getInstance().isOffLine()) {
            // The response type is picked at run time from pageNum, so the caller's T must agree
            // with what StatTypeUtils returns for that pageNum. Unlike the in-match variant, this
            // one allows caching.
            GsonRequest<T> gsonRequest = new GsonRequest<T>(UriHelper.getInstance().getPlayerPerStatList(playerId, seasonId, type, eventId, pageNum), "", RequestHelper.getInstance().getHeaders(), StatTypeUtils.getPlayerStatResponseType(pageNum), new Response.Listener<T>() {
                @Override
                public void onResponse(T o) {
                    // The listener expects a ResponsePerStatEntity, so the raw parsed object is
                    // wrapped before delivery.
                    final ResponsePerStatEntity<T> result = new ResponsePerStatEntity<T>();
                    result.setStatData(o);
                    // Delivery waits 500 ms and runs on the Looper of the thread executing
                    // onResponse.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadedListener.onSuccess(requestCode, result);
                        }
                    }, 500);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The message can be null when the VolleyError has none.
                    loadedListener.onException(error.getMessage());
                }
            });
            gsonRequest.setTag(tag);
            gsonRequest.setShouldCache(true);
            VolleyHelper.getInstance().getRequestQueue().add(gsonRequest);
        }

    }
}
