/*
 * Fetches the live event feed for a match id and hands it to the callback wrapped in a
 * ResponseListEntity. fetchCompetitionNumbers builds a Gson request for matchLiveUrl(matchId) that
 * parses a JSON array into a list of MatchTriggerEventEntity. On success, the list is wrapped and
 * passed on with the caller's requestId, and on failure only the error message is passed on. The
 * request is cacheable and tagged, and it is added to the shared Volley queue without blocking.
 */
package com.quasator.football.h.matchrequest;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.match.MatchTriggerEventEntity;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.model.CompetitionNumberService;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class MatchTriggerEventFetcher  implements CompetitionNumberService {
    /**
     * Both the network listeners and the private empty-list path report through this one callback.
     */
    private ResultCallback<ResponseListEntity<MatchTriggerEventEntity>> callback = null;

    public MatchTriggerEventFetcher(ResultCallback<ResponseListEntity<MatchTriggerEventEntity>> callback) {
        this.callback = callback;
    }


    @Override
    public void fetchCompetitionNumbers(String tag, final int requestId, String matchId, int Gametimes) {

        // The live URL takes only the match id, so the Gametimes argument does not change which
        // events are requested.
        final Request<List<MatchTriggerEventEntity>> request = new GsonRequest<>(
                ApiUrls.getInstance().matchLiveUrl(matchId),"",
                RequestHeaders.getInstance().getHeaders(),
                new TypeToken<List<MatchTriggerEventEntity>>() {}.getType(),
                new Response.Listener<List<MatchTriggerEventEntity>>() {
                    @Override
                    public void onResponse(List<MatchTriggerEventEntity> matchTriggerEventEntities) {
                        ResponseListEntity<MatchTriggerEventEntity> responseListEntity = new ResponseListEntity<>();
                        // The list is stored as Gson parsed it, so an empty JSON array reaches the
                        // callback as an empty list rather than an error.
                        responseListEntity.setList(matchTriggerEventEntities);
                        callback.onSuccess(requestId,responseListEntity);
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
        // The call returns as soon as the request is queued, and the callback fires later from
        // Volley's response delivery.
        VolleyHelper.getInstance().getRequestQueue().add(request);
    }
    // delivers an empty event list without a request
    private void  deliverEmpty(String tag,int requestId){
        ResponseListEntity<MatchTriggerEventEntity> responseListEntity = new ResponseListEntity<>();
        responseListEntity.setList(new ArrayList<MatchTriggerEventEntity>());
        callback.onSuccess(requestId,responseListEntity);
    }
}
