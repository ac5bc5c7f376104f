/*
 * Loads one player's information and passes the ResponsePlayerInfoEntity unchanged to the listener
 * given at construction. Online, getCommonListData builds the URL from playerId, competitionId and
 * seasonId plus a userId query, then queues a tagged, cacheable GsonRequest. The callbacks report
 * onSuccess with requestCode or onException with the error message. Offline, the method returns
 * without queueing anything and the listener is never called.
 */
package com.quasator.football.interactor.impl.player;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.player.ResponsePlayerInfoEntity;
import com.quasator.football.interactor.PlayerInfoInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UriHelper;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

/**
 * 球员信息
 *
 */
public class CoreDataPlayerInfoInteractorImpl implements PlayerInfoInteractor {

    private BaseMultiLoadedListener<ResponsePlayerInfoEntity> loadedListener = null;

    public CoreDataPlayerInfoInteractorImpl(BaseMultiLoadedListener<ResponsePlayerInfoEntity> listener) {
        this.loadedListener = listener;
    }

    @Override
    public void getCommonListData(final String tag, final int requestCode, String playerId, int competitionId, int seasonId,String userId) {

        // There is no offline branch, so offline the listener gets no callback. Online, playerId
        // must be decimal integer text: Integer.parseInt throws NumberFormatException for anything
        // else, null included, before any request is queued.
        if (!UriHelper.getInstance().isOffLine()) {
            // userId is appended verbatim as "?userId=...", after the path built from playerId,
            // competitionId and seasonId.
            GsonRequest<ResponsePlayerInfoEntity> gsonRequest = new GsonRequest<ResponsePlayerInfoEntity>(
                    UriHelper.getInstance().getCoreDataPlayerInfo(Integer.parseInt(playerId), competitionId, seasonId) +"?userId="+userId, "", RequestHelper.getInstance().getHeaders(), new TypeToken<ResponsePlayerInfoEntity>() {
            }.getType(), new Response.Listener<ResponsePlayerInfoEntity>() {
                @Override
                public void onResponse(ResponsePlayerInfoEntity o) {
                    // requestCode is passed back unchanged so the listener can tell this response
                    // apart from others.
                    loadedListener.onSuccess(requestCode, o);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The message can be null when the VolleyError carries none.
                    loadedListener.onException(error.getMessage());
                }
            });
            // The tag lets the caller cancel this request with RequestQueue.cancelAll(tag).
            gsonRequest.setTag(tag);
            // With caching on, Volley may answer a repeat request from its cache, as the server's
            // cache headers permit.
            gsonRequest.setShouldCache(true);
            VolleyHelper.getInstance().getRequestQueue().add(gsonRequest);
        }

    }
}
