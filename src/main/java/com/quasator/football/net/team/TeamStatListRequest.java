/*
 * Supplies a ResponseTeamStatEntity of StatItemBase entries either from generated sample data or
 * from the network, depending on ApiUrls.isEnabled. When it is true, buildMockStats runs 2000 ms
 * later through a Handler on the calling thread; otherwise a Gson request parses the whole wrapper
 * entity from the response. Both paths finish with callback.onSuccess and the caller's requestId,
 * so callers handle them the same way.
 */
package com.quasator.football.net.team;

import android.os.Handler;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.player.StatItemBase;
import com.quasator.football.bean.team.ResponseTeamStatEntity;
import com.quasator.football.data.PlayerStatApi;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the team statistics from the network, or sample data in mock mode.
 */
public class TeamStatListRequest implements PlayerStatApi<StatItemBase> {
    /**
     * Used by both the network listener and buildMockStats.
     */
    private ResultCallback<ResponseTeamStatEntity<StatItemBase>> callback = null;
    public TeamStatListRequest(ResultCallback<ResponseTeamStatEntity<StatItemBase>> callback) {
        this.callback = callback;
    }

    @Override
    public void fetch(String tag, final int requestId, String playerId, String userId) {
        if (ApiUrls.getInstance().isEnabled()) {
            // new Handler() binds to the Looper of the calling thread and throws if it has none,
            // so in this branch fetch must be called from a thread such as the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    buildMockStats(tag, requestId);
                }
            }, 2000);
        } else {
            // Unlike the list requests, the body is parsed straight into the wrapper entity, so
            // the JSON must be an object rather than a bare array.
            final Type responseType = new TypeToken<ResponseTeamStatEntity<StatItemBase>>(){}.getType();
            // playerId and userId are passed to teamInfoUrl in that order.
            String url = ApiUrls.getInstance().teamInfoUrl(playerId, userId);
            Request request = new GsonRequest<ResponseTeamStatEntity<StatItemBase>>(url, "",
                    RequestHeaders.getInstance().getHeaders(), responseType,
                    new Response.Listener<ResponseTeamStatEntity<StatItemBase>>() {
                        @Override
                        public void onResponse(ResponseTeamStatEntity<StatItemBase> response) {
                            // No extra wrapping is needed, because the parsed object already has
                            // the callback's type.
                            callback.onSuccess(requestId, response);
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The message may be null.
                    callback.onException(error.getMessage());
                }
            });
            // Answers for the same playerId and userId may come from Volley's cache.
            request.setShouldCache(true);
            request.setTag(tag);
            VolleyHelper.getInstance().getRequestQueue().add(request);
        }
    }

    /**
     * Builds 14 sample stats for indices 1 to 14, since the loop stops before 15, and delivers
     * them at once. For i = 2 the item has statType 2, statValue "16" and a name made of a fixed
     * prefix and 2. Every item carries the same value, so only the name and type tell items apart.
     */
    private void buildMockStats(String tag, int requestId) {
        ResponseTeamStatEntity<StatItemBase> statsEntity = new ResponseTeamStatEntity<StatItemBase>();
        List<StatItemBase> stats = new ArrayList<>();
        for (int i = 1; i < 15; i++) {
            StatItemBase stat = new StatItemBase();
            stat.setStatName("类型" + i);
            stat.setStatType(i);
            stat.setStatValue(("16"));
            stats.add(stat);
        }
        statsEntity.setStatList(stats);
        // Runs on the Handler's thread, returning the requestId given to fetch.
        callback.onSuccess(requestId, statsEntity);
    }
}
