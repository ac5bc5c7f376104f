/*
 * Loads competition detail for a competition and season and delivers the decoded
 * LeaguesPlayerEntity wrapped in a ResponseEntity. When ApiUrls reports isEnabled() as false, a
 * cacheable, tagged GsonRequest goes on the shared Volley queue. Otherwise a Handler calls
 * onOfflineLeaguePlayers after 2000 ms on the calling thread's Looper. Both paths carry the
 * request code so each result can be matched to its call.
 */
package com.quasator.football.data.remote;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.LeaguesPlayerEntity;
import com.quasator.football.bean.ResponseEntity;
import com.quasator.football.interactor.LeaguesPlayerApi;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class LeaguesPlayerRequest implements LeaguesPlayerApi {

    private ResultCallback<ResponseEntity<LeaguesPlayerEntity>> callback = null;

    public LeaguesPlayerRequest(ResultCallback<ResponseEntity<LeaguesPlayerEntity>> callback) {
        this.callback = callback;
    }

    @Override
    public void fetchLeaguePlayers(final String requestTag, final int requestCode, String competitionId, int seasonId) {

        if (!ApiUrls.getInstance().isEnabled()) {
            Type type = new TypeToken<LeaguesPlayerEntity>() {
            }.getType();
            GsonRequest<LeaguesPlayerEntity> request = new GsonRequest<LeaguesPlayerEntity>(
                    ApiUrls.getInstance().competitionDetailUrl(competitionId, seasonId),
                    "",
                    RequestHeaders.getInstance().getHeaders(),
                    type,
                    new Response.Listener<LeaguesPlayerEntity>() {
                        @Override
                        public void onResponse(LeaguesPlayerEntity response) {
                            // Wrapping keeps the ResponseEntity shape that the callback type
                            // requires.
                            ResponseEntity<LeaguesPlayerEntity> listEntityResponse = new ResponseEntity<LeaguesPlayerEntity>();
                            listEntityResponse.setEntity(response);
                            callback.onSuccess(requestCode, listEntityResponse);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            // Every failure is reported with the same fixed message string, so
                            // Volley's own error text is not passed on.
                            callback.onException("网络异常");
                        }
                    });

            // Cacheable by Volley and tagged, so callers can cancel it by tag.
            request.setShouldCache(true);
            request.setTag(requestTag);
            VolleyHelper.getInstance().getRequestQueue().add(request);

        } else {
            // new Handler() needs a Looper on the calling thread, such as the main thread's.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onOfflineLeaguePlayers(requestTag, requestCode);
                }
            }, 2000);
        }
    }


    private void onOfflineLeaguePlayers(String requestTag, int requestCode) {
    }

}
