/*
 * Loads the competition configuration from ApiUrls' config URL and passes the decoded
 * CompetitionConfigEntity, unwrapped, to onSuccess with the caller's request code. The request is
 * built and queued only when ApiUrls reports isEnabled() as false. When it is true, the method
 * returns without touching the callback.
 */
package com.quasator.football.data.remote;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.competition.CompetitionConfigEntity;
import com.quasator.football.interactor.CompetitionApi;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class CompetitionConfigRequest implements CompetitionApi {

    /**
     * Set once in the constructor. Both listeners read it when the response arrives.
     */
    private ResultCallback<CompetitionConfigEntity> callback = null;

    public CompetitionConfigRequest(ResultCallback<CompetitionConfigEntity> callback) {
        this.callback = callback;
    }

    @Override
    public void fetchCompetitionConfig(String requestTag, final int requestCode) {
        // The check is negated: a network request is made only while isEnabled() returns false.
        if (!ApiUrls.getInstance().isEnabled()) {
            Type type = new TypeToken<CompetitionConfigEntity>() {
            }.getType();
            GsonRequest<CompetitionConfigEntity> request = new GsonRequest<CompetitionConfigEntity>(
                    ApiUrls.getInstance().configUrl(),
                    "",
                    RequestHeaders.getInstance().getHeaders(),
                    type,
                    new Response.Listener<CompetitionConfigEntity>() {
                        @Override
                        public void onResponse(CompetitionConfigEntity response) {
                            callback.onSuccess(requestCode, response);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            // Unlike most request classes here, failures are reported through
                            // onError rather than onException.
                            callback.onError(volleyError.getMessage());
                        }
                    });
            // Cacheable by Volley and tagged, so callers can cancel it by tag.
            request.setShouldCache(true);
            request.setTag(requestTag);
            VolleyHelper.getInstance().getRequestQueue().add(request);
        }
    }
}
