/*
 * Fetches a match's rating data from matchGradeUrl, parses it into a MatchRatingEntity, and
 * reports it to the constructor's callback. One Volley request is built per call. Its success
 * listener forwards the parsed object with the caller's requestId, and its error listener forwards
 * the error message. The request is tagged and queued on the shared request queue, and the method
 * returns immediately.
 */
package com.quasator.football.h.matchrequest;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.match.MatchRatingEntity;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.model.MatchExEntityFetcher;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

public class MatchRatingFetcher implements MatchExEntityFetcher {
    private ResultCallback<MatchRatingEntity> callback = null;

    public MatchRatingFetcher(ResultCallback<MatchRatingEntity> callback) {

        this.callback = callback;
    }

    @Override
    public void fetchMatchDetail(String tag, final int requestId, MatchExEntity matchEntity, int period) {

        // The diamond infers MatchRatingEntity from the declared Request type, matching the
        // TypeToken that tells Gson what to build.
        Request<MatchRatingEntity> request = new GsonRequest<>(
                ApiUrls.getInstance().matchGradeUrl(matchEntity),
                "",
                RequestHeaders.getInstance().getHeaders(),
                new TypeToken<MatchRatingEntity>() {}.getType(),
                new Response.Listener<MatchRatingEntity>() {
                    @Override
                    public void onResponse(MatchRatingEntity matchRatingEntity) {
                        callback.onSuccess(requestId,matchRatingEntity);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        callback.onException(volleyError.getMessage());
                    }
                }
        );
        request.setShouldCache(true);
        request.setTag(tag);
        // Adding the request to the queue starts it; the listeners then run when Volley delivers
        // the response.
        VolleyHelper.getInstance().getRequestQueue().add(request);
    }
}
