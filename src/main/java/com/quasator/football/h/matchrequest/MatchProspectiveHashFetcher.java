/*
 * Requests the same matchProspectUrl as MatchProspectiveFetcher but lets Gson map the reply onto
 * MatchProspectiveHashEntity. The parsed object, or the error message on failure, goes to the
 * callback given at construction, along with the caller's requestId. fetchMatchDetail builds the
 * request, marks it cacheable and tagged, and adds it to the shared queue without waiting for a
 * reply.
 */
package com.quasator.football.h.matchrequest;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.match.MatchProspectiveHashEntity;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.model.MatchExEntityFetcher;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

public class MatchProspectiveHashFetcher implements MatchExEntityFetcher {
    private ResultCallback<MatchProspectiveHashEntity> callback = null;

    public MatchProspectiveHashFetcher(ResultCallback<MatchProspectiveHashEntity> callback) {
        this.callback = callback;
    }

    @Override
    public void fetchMatchDetail(String tag, final int requestId, MatchExEntity matchEntity, int period) {
        // The JSON must fit the shape of MatchProspectiveHashEntity; otherwise parsing fails and
        // the error listener reports it.
        Request<MatchProspectiveHashEntity> request = new GsonRequest<MatchProspectiveHashEntity>(
                ApiUrls.getInstance().matchProspectUrl(matchEntity),"",
                RequestHeaders.getInstance().getHeaders(),
                new TypeToken<MatchProspectiveHashEntity>() {}.getType(),
                new Response.Listener<MatchProspectiveHashEntity>() {
                    @Override
                    public void onResponse(MatchProspectiveHashEntity responseMatchPrespectiveHashEntity) {
                            callback.onSuccess(requestId,responseMatchPrespectiveHashEntity);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // A failed request produces no success call, only this message, which may be null.
                callback.onException(volleyError.getMessage());
            }
        });
        request.setShouldCache(true);
        request.setTag(tag);
        VolleyHelper.getInstance().getRequestQueue().add(request);
    }
}
