/*
 * Loads data from the URL that ApiUrls.teamRankUrl builds from requestKey and type, and delivers
 * the decoded LeaguesVo wrapped in a ResponseEntity. It fulfils the same CompetitionNumberService
 * interface as AttentionFetcher and reads the last two arguments as requestKey and type. When
 * isEnabled() is false, a GsonRequest goes on the shared Volley queue. Otherwise onOfflineLeagues
 * is called after 2000 ms.
 */
package com.quasator.football.data.remote;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.ResponseEntity;
import com.quasator.football.bean.leagues.LeaguesVo;
import com.quasator.football.model.CompetitionNumberService;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class LeaguesRequest implements CompetitionNumberService {

    /**
     * Set once by the constructor and read by both listeners.
     */
    private ResultCallback<ResponseEntity<LeaguesVo>> callback = null;

    public LeaguesRequest(ResultCallback<ResponseEntity<LeaguesVo>> callback) {
        this.callback = callback;
    }


    @Override
    public void fetchCompetitionNumbers(final String requestTag, final int requestCode, String requestKey, int type) {
        if (!ApiUrls.getInstance().isEnabled()) {

            Type reqType = new TypeToken<LeaguesVo>() {
            }.getType();
            GsonRequest<LeaguesVo> request = new GsonRequest<LeaguesVo>(
                    ApiUrls.getInstance().teamRankUrl(requestKey, type),
                    "",
                    RequestHeaders.getInstance().getHeaders(),
                    reqType,
                    new Response.Listener<LeaguesVo>() {
                        @Override
                        public void onResponse(LeaguesVo response) {
                            // The decoded LeaguesVo is wrapped in a ResponseEntity before
                            // onSuccess.
                            ResponseEntity<LeaguesVo> responseEntity = new ResponseEntity<LeaguesVo>();
                            responseEntity.setEntity(response);
                            callback.onSuccess(requestCode, responseEntity);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            // Failures go to onException with Volley's message, which may be null.
                            callback.onException(volleyError.getMessage());
                        }
                    });
            // Cacheable by Volley and tagged, so callers can cancel it by tag.
            request.setShouldCache(true);
            request.setTag(requestTag);
            VolleyHelper.getInstance().getRequestQueue().add(request);
        } else {
            // After 2000 ms on the calling thread's Looper, onOfflineLeagues runs with the same
            // tag and request code. The calling thread must therefore have a Looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onOfflineLeagues(requestTag, requestCode);
                }
            }, 2000);
        }
    }

    private void onOfflineLeagues(String requestTag, int requestCode) {
    }
}
