/*
 * Loads a match's formation data and reports it to the callback as a MatchSquadEntity. Gson parses
 * the reply from matchFormationUrl as a map from string keys to SquadEntity values. The success
 * listener wraps that map in a new MatchSquadEntity before calling back with the requestId, and
 * errors arrive as their message only. Each call queues one cacheable, tagged request on the
 * shared Volley queue.
 */
package com.quasator.football.h.matchrequest;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.match.MatchSquadEntity;
import com.quasator.football.bean.match.SquadEntity;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.model.MatchExEntityFetcher;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class MatchSquadFetcher implements MatchExEntityFetcher {

    private ResultCallback<MatchSquadEntity> callback = null;

    public MatchSquadFetcher(ResultCallback<MatchSquadEntity> callback) {
        this.callback = callback;
    }


    @Override
    public void fetchMatchDetail(String tag, final int requestId, MatchExEntity matchEntity, int period) {
        // Parsing targets a map rather than MatchSquadEntity itself, because the reply is a JSON
        // object keyed by string; the wrapper is built afterwards.
        final Request<Map<String,SquadEntity>> request = new GsonRequest<>(
                ApiUrls.getInstance().matchFormationUrl(matchEntity),"",
                RequestHeaders.getInstance().getHeaders(),
                new TypeToken<Map<String,SquadEntity>>(){}.getType(),
                new Response.Listener<Map<String, SquadEntity>>() {
                    @Override
                    public void onResponse(Map<String, SquadEntity> stringSquadEntityMap) {
                        MatchSquadEntity matchSquadEntity = new MatchSquadEntity();
                        // The map is stored as Gson produced it, keys included, so the receiver
                        // reads the squads by the same keys the JSON used.
                        matchSquadEntity.setSquadList(stringSquadEntityMap);
                        callback.onSuccess(requestId,matchSquadEntity);
                    }
                },
                new Response.ErrorListener(){
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        callback.onException(volleyError.getMessage());
                    }
                }
        );
        request.setShouldCache(true);
        request.setTag(tag);
        VolleyHelper.getInstance().getRequestQueue().add(request);
    }

}
