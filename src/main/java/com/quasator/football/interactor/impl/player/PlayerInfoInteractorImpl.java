/*
 * Loads one player's information and reports it, wrapped in a ResponseEntity, to the listener
 * given at construction. Online, getCommonListData builds the URL from playerId, competitionId and
 * seasonId plus a userId query, prints it, and queues a tagged, cacheable GsonRequest. The
 * callbacks wrap and pass the parsed ResponsePlayerInfoEntity to onSuccess with requestCode, or
 * pass the error message to onException. Offline, it posts an empty task after 2000 ms, so the
 * listener gets no callback.
 */
package com.quasator.football.interactor.impl.player;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.ResponseEntity;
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
public class PlayerInfoInteractorImpl implements PlayerInfoInteractor {

    private BaseMultiLoadedListener<ResponseEntity<ResponsePlayerInfoEntity>> loadedListener = null;

    public PlayerInfoInteractorImpl(BaseMultiLoadedListener<ResponseEntity<ResponsePlayerInfoEntity>> listener) {
        this.loadedListener = listener;
    }

    @Override
    public void getCommonListData(final String tag, final int requestCode, String playerId, int competitionId, int seasonId,String userId) {

        if (!UriHelper.getInstance().isOffLine()) {
            // userId is appended verbatim by string concatenation, so a null userId becomes the
            // text "null" in the query.
            String url=UriHelper.getInstance().getqueryPlayerInfo(playerId, competitionId, seasonId)+"?userId="+userId;
            // Writes the full request URL to standard output on every online call.
            System.out.println("  PlayerInfoInteractorImpl  --->  "+url);
            GsonRequest<ResponsePlayerInfoEntity> gsonRequest = new GsonRequest<ResponsePlayerInfoEntity>(
                    url, "", RequestHelper.getInstance().getHeaders(), new TypeToken<ResponsePlayerInfoEntity>() {
            }.getType(), new Response.Listener<ResponsePlayerInfoEntity>() {
                @Override
                public void onResponse(ResponsePlayerInfoEntity o) {
                    // The listener is typed for ResponseEntity, so the parsed entity is wrapped in
                    // a new ResponseEntity before delivery.
                    ResponseEntity<ResponsePlayerInfoEntity> responseEntity = new ResponseEntity<ResponsePlayerInfoEntity>();
                    responseEntity.setEntity(o);
                    loadedListener.onSuccess(requestCode, responseEntity);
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
            gsonRequest.setShouldCache(true);
            VolleyHelper.getInstance().getRequestQueue().add(gsonRequest);
        } else {
            // The posted Runnable has an empty body, so offline no listener method is called.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 2000);
        }

    }
}
