/*
 * Fetches a match's event list over Volley and hands it to the callback given at construction.
 * fetchCompetitionNumbers builds a Gson-parsed request for the event URL of matchId, adds it to
 * the shared request queue and returns at once. When the reply arrives, the success listener wraps
 * the parsed list in a ResponseListEntity, and the error listener forwards only the error message.
 */
package com.quasator.football.h.matchrequest;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.match.MatchEventBaseEntity;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.model.CompetitionNumberService;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class MatchEventFetcher implements CompetitionNumberService {

    /**
     * Receives every result and error from this fetcher; it is set once in the constructor and
     * read later, from inside the listeners.
     */
    private ResultCallback<ResponseListEntity<MatchEventBaseEntity>> callback = null;

    public MatchEventFetcher(ResultCallback<ResponseListEntity<MatchEventBaseEntity>> callback) {
        this.callback = callback;
    }

    @Override
    public void fetchCompetitionNumbers(String tag, final int requestId, String matchId, int Gametimes) {
        final Request<List<MatchEventBaseEntity>> request = new GsonRequest<>(
                ApiUrls.getInstance().matchEventUrl(matchId),"",
                RequestHeaders.getInstance().getHeaders(),
                new TypeToken<List<MatchEventBaseEntity>>(){}.getType(),
                new Response.Listener<List<MatchEventBaseEntity>>() {
                    @Override
                    public void onResponse(List<MatchEventBaseEntity> matchEventBaseEntities) {
                        ResponseListEntity<MatchEventBaseEntity> responseListEntity = new ResponseListEntity<>();
                        responseListEntity.setList(matchEventBaseEntities);
                        // requestId is passed back unchanged, so the receiver can match this
                        // result to the call that started it.
                        callback.onSuccess(requestId,responseListEntity);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Only the message reaches the callback, and it can be null because a
                        // Throwable's message may be absent.
                        callback.onException(volleyError.getMessage());
                    }
                }
        );

        request.setShouldCache(true);
        request.setTag(tag);
        VolleyHelper.getInstance().getRequestQueue().add(request);
    }
}
