/*
 * Loads a match's prospect data from matchProspectUrl and parses the reply into a
 * MatchProspectiveEntity. The parsed entity goes to the callback given at construction, or the
 * error message does if the request fails. The request is queued asynchronously on the shared
 * Volley queue, so results arrive through the callback after fetchMatchDetail has returned.
 */
package com.quasator.football.h.matchrequest;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.match.MatchProspectiveEntity;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.model.MatchExEntityFetcher;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

public class MatchProspectiveFetcher implements MatchExEntityFetcher {
    /**
     * Stays null if the constructor is given null; it is dereferenced in both listeners.
     */
    private ResultCallback<MatchProspectiveEntity> callback = null;

    public MatchProspectiveFetcher(ResultCallback<MatchProspectiveEntity> callback) {
        this.callback = callback;
    }

    @Override
    public void fetchMatchDetail(String tag, final int requestId, MatchExEntity matchEntity, int period) {

        final Request<MatchProspectiveEntity> request = new GsonRequest<MatchProspectiveEntity>(
                ApiUrls.getInstance().matchProspectUrl(matchEntity), "",
                RequestHeaders.getInstance().getHeaders(),
                new TypeToken<MatchProspectiveEntity>() {
                }.getType(),
                new Response.Listener<MatchProspectiveEntity>() {
                    @Override
                    public void onResponse(MatchProspectiveEntity responseMatchProspectiveEntity) {
                        // Forwards Gson's parsed object directly, tagged with the requestId
                        // captured from the call.
                        callback.onSuccess(requestId, responseMatchProspectiveEntity);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                callback.onException(volleyError.getMessage());
            }
        });
        request.setShouldCache(true);
        // Tagging with the caller's tag allows all requests of one screen or owner to be cancelled
        // together through the request queue.
        request.setTag(tag);
        VolleyHelper.getInstance().getRequestQueue().add(request);
    }
}
