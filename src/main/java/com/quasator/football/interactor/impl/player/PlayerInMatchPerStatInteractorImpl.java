/*
 * Loads a player's per-match data within one team's matches and reports it, wrapped in a
 * ResponsePerStatEntity, to the listener given at construction. Online, getStatListData asks
 * UriHelper for a URL from playerId, seasonId and pageNum, and StatTypeUtils for the Gson target
 * type for that pageNum. It queues an uncached request, and a successful response reaches
 * onSuccess after a further 500 ms. Errors go to onException at once. Offline, nothing is queued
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
 * 用于单队比赛中球员某类每场数据
 */
public class PlayerInMatchPerStatInteractorImpl<T> implements PerStatInteractor<T> {

    private BaseMultiLoadedListener<ResponsePerStatEntity<T>> loadedListener = null;

    public PlayerInMatchPerStatInteractorImpl(BaseMultiLoadedListener<ResponsePerStatEntity<T>> loaded) {
        this.loadedListener = loaded;
    }

    @Override
    public void getStatListData(final String tag, final int requestCode, final String playerId, final String seasonId, final int type, final int eventId, final int pageNum) {

        // There is no offline branch, so offline the listener is never called.
        if (!UriHelper.getInstance().isOffLine()) {
            // The Gson type is chosen at run time from pageNum, so the compiler cannot check it.
            // The caller's T must match the type StatTypeUtils returns for that pageNum.
            GsonRequest<T> gsonRequest = new GsonRequest<T>(UriHelper.getInstance().getPlayerInMatchData(playerId + "", seasonId, pageNum), "", RequestHelper.getInstance().getHeaders(), StatTypeUtils.getPlayerInMatchResponseType(pageNum), new Response.Listener<T>() {
                @Override
                public void onResponse(T o) {
                    // The raw result is wrapped because the listener expects a
                    // ResponsePerStatEntity rather than a bare T.
                    final ResponsePerStatEntity<T> result = new ResponsePerStatEntity<T>();
                    result.setStatData(o);
                    // Delivery is deferred by 500 ms on the Looper of the thread running
                    // onResponse, so success always arrives later than the raw response.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadedListener.onSuccess(requestCode, result);
                        }
                    },500);

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    loadedListener.onException(error.getMessage());
                }
            });
            gsonRequest.setTag(tag);
            // Caching is off, so each call goes to the network instead of reusing a stored copy.
            gsonRequest.setShouldCache(false);
            VolleyHelper.getInstance().getRequestQueue().add(gsonRequest);
        }

    }
}
