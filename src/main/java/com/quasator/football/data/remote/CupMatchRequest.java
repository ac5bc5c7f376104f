/*
 * Loads the matches of one cup round, identified by competition, season, stage, group and round
 * ids, and delivers them wrapped in a ResponseEntity. The URL is built and logged first. A
 * GsonRequest is queued on the shared Volley queue only when ApiUrls reports isEnabled() as false,
 * and the response or error later reaches the callback with the captured request code. When
 * isEnabled() is true, a delayed task is posted instead.
 */
package com.quasator.football.data.remote;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.ResponseEntity;
import com.quasator.football.bean.match.CupDateMatchVo;
import com.quasator.football.interactor.CupDateMatchLoader;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.utils.Logger2;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class CupMatchRequest implements CupDateMatchLoader {

    /**
     * Instance logger, created anew for each CupMatchRequest.
     */
    Logger2 logger = Logger2.getLogger(CupMatchRequest.class);
    private ResultCallback<ResponseEntity<CupDateMatchVo>> callback = null;

    public CupMatchRequest(ResultCallback<ResponseEntity<CupDateMatchVo>> callback) {
        this.callback = callback;
    }

    @Override
    public void fetchCupMatches(String requestTag, final int requestCode, int competitionId, int seasonId, int failedStageId, int group, int roundId) {
        // The URL is built before the isEnabled() check, so it is logged on both paths.
        String reqPath = ApiUrls.getInstance().roundMatchUrl(competitionId, seasonId, failedStageId, group, roundId);
        logger.debug("getListDataByMatchDayWithTitle ==== " + reqPath);
        if (!ApiUrls.getInstance().isEnabled()) {
            Type type = new TypeToken<CupDateMatchVo>() {
            }.getType();

            GsonRequest<CupDateMatchVo> request = new GsonRequest<CupDateMatchVo>(
                    reqPath,
                    "",
                    RequestHeaders.getInstance().getHeaders(),
                    type,
                    new Response.Listener<CupDateMatchVo>() {
                        @Override
                        public void onResponse(CupDateMatchVo response) {
                            // Wraps the decoded round data so the callback receives the same
                            // ResponseEntity shape as the other single-entity requests.
                            ResponseEntity<CupDateMatchVo> responseListEntity = new ResponseEntity<CupDateMatchVo>();
                            responseListEntity.setEntity(response);
                            callback.onSuccess(requestCode, responseListEntity);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            // Failures reach onException with Volley's message, which may be null.
                            callback.onException(volleyError.getMessage());
                        }
                    });
            request.setShouldCache(true);
            request.setTag(requestTag);
            VolleyHelper.getInstance().getRequestQueue().add(request);
        } else {
            // new Handler() needs a Looper on the calling thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 2000);
        }
    }
}
