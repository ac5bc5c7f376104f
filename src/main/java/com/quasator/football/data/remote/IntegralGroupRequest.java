/*
 * Loads a list of IntegralGroup entries from the URL that ApiUrls builds from type and year, and
 * delivers it wrapped in a ResponseListEntity. The GsonRequest is built and queued only when
 * ApiUrls reports isEnabled() as false. Its listener wraps the decoded list and calls onSuccess
 * with the captured request code, and failures go to onException. When isEnabled() is true, a 2000
 * ms delayed task is posted instead.
 */
package com.quasator.football.data.remote;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.china.IntegralGroup;
import com.quasator.football.fetch.IntegralApi;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class IntegralGroupRequest implements IntegralApi {

    private ResultCallback<ResponseListEntity<IntegralGroup>> callback = null;

    public IntegralGroupRequest(ResultCallback<ResponseListEntity<IntegralGroup>> callback) {
        this.callback = callback;
    }

    @Override
    public void fetchSeasonData(String requestTag, final int requestCode, String competitionId, int type, int year, int month) {

        if (!ApiUrls.getInstance().isEnabled()) {
            // TypeToken captures List<IntegralGroup>, which a class literal cannot express.
            Type reqType = new TypeToken<List<IntegralGroup>>() {
            }.getType();
            GsonRequest<List<IntegralGroup>> request = new GsonRequest<List<IntegralGroup>>(
                    ApiUrls.getInstance().cupIntegralOnlyUrl(type, year),
                    "",
                    RequestHeaders.getInstance().getHeaders(),
                    reqType,
                    new Response.Listener<List<IntegralGroup>>() {
                        @Override
                        public void onResponse(List<IntegralGroup> response) {
                            // The list is wrapped so the callback receives a ResponseListEntity
                            // rather than a bare List.
                            ResponseListEntity<IntegralGroup> responseListEntity = new ResponseListEntity<IntegralGroup>();
                            responseListEntity.setList(response);
                            callback.onSuccess(requestCode, responseListEntity);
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
            // new Handler() binds to the calling thread's Looper, so that thread must have one.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 2000);
        }
    }
}
