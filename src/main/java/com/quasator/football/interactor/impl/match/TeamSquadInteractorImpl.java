/*
 * Fetches squad data for a MatchExEntity and reports it to the listener given at construction.
 * getCommonListData queues a cached, tagged GsonRequest that parses a JSON object into a Map of
 * String keys to SquadEntity values. On success that map is wrapped in a new MatchSquadEntity
 * before onSuccess is called with the caller's requestCode, and a failure sends the VolleyError
 * message to onException.
 */
package com.quasator.football.interactor.impl.match;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.match.MatchSquadEntity;
import com.quasator.football.bean.match.SquadEntity;
import com.quasator.football.interactor.MatchDetailInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UriHelper;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class TeamSquadInteractorImpl implements MatchDetailInteractor{

    /**
     * Set once in the constructor and shared by both callbacks; it must be non-null when a result
     * arrives.
     */
    private BaseMultiLoadedListener<MatchSquadEntity> loadedListener = null;

    public TeamSquadInteractorImpl(BaseMultiLoadedListener<MatchSquadEntity> loadedListener) {
        this.loadedListener = loadedListener;
    }

    @Override
    public void getCommonListData(String tag, final int requestCode, MatchExEntity params, int param1) {
        // Gson reads each top-level key of the JSON object as a map key and each value as a
        // SquadEntity, so the body must be a JSON object, not an array.
        GsonRequest<Map< String , SquadEntity>> mRequest = new GsonRequest<>(
                UriHelper.getInstance().getMatchSquad(params),
                "",
                RequestHelper.getInstance().getHeaders(),
                new TypeToken<Map<String , SquadEntity>>() {
                }.getType(),
                new Response.Listener<Map< String , SquadEntity>>() {
                    @Override
                    public void onResponse(Map<String, SquadEntity> squadList) {
                        MatchSquadEntity entity = new MatchSquadEntity();
                        // The map from Gson goes to setSquadList as delivered, so an empty JSON
                        // object yields an empty map.
                        entity.setSquadList(squadList);
                        loadedListener.onSuccess(requestCode, entity);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // getMessage() can be null, so the listener may receive a null string.
                        loadedListener.onException(volleyError.getMessage());
                    }
                });

        // Caching and the tag are set before add, since the queue may start dispatching once the
        // request is added.
        mRequest.setShouldCache(true);
        mRequest.setTag(tag);
        VolleyHelper.getInstance().getRequestQueue().add(mRequest);
    }
}
