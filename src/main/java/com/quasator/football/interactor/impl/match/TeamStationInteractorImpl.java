/*
 * Fetches possession data for a MatchEntity and reports it to the listener given at construction,
 * following the same delayed-delivery pattern as MatchDataInteractorImpl. getMatchData queues a
 * cached, tagged GsonRequest that parses a JSON object into a Map of String keys to lists of
 * MatchPossessionEntity. On success the map is wrapped in a MatchStationResponse and passed to
 * onSuccess 500 ms later, while a failure reaches onException at once. Unlike
 * MatchDataInteractorImpl, it checks no offline mode, so a request is always queued.
 */
package com.quasator.football.interactor.impl.match;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.MatchEntity;
import com.quasator.football.bean.match.matchdata.MatchPossessionEntity;
import com.quasator.football.bean.match.matchdata.MatchStationResponse;
import com.quasator.football.interactor.MatchDataInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UriHelper;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

public class TeamStationInteractorImpl implements MatchDataInteractor {

    /**
     * Read by both the delayed success Runnable and the error callback, so it must stay non-null
     * until the 500 ms delay has elapsed.
     */
    private BaseMultiLoadedListener<MatchStationResponse> loadedListener = null;

    public TeamStationInteractorImpl(BaseMultiLoadedListener<MatchStationResponse> loadedListener) {
        this.loadedListener = loadedListener;
    }

    @Override
    public void getMatchData(String tag, final int requestCode, MatchEntity mEntity, int param1) {
        // The nested TypeToken keeps both the map value type and the list element type at runtime,
        // so Gson builds MatchPossessionEntity objects inside each list.
        GsonRequest<Map< String , List < MatchPossessionEntity >>> mRequest = new GsonRequest<>(
                UriHelper.getInstance().getMatchStation(mEntity),
                "",
                RequestHelper.getInstance().getHeaders(),
                new TypeToken<Map<String, List<MatchPossessionEntity>>>() {
                }.getType(),
                new Response.Listener<Map< String , List < MatchPossessionEntity >>>() {
                    @Override
                    public void onResponse(Map<String, List<MatchPossessionEntity>> matchStation) {
                    // Declared final so the anonymous Runnable below can capture it.
                    final    MatchStationResponse entity = new MatchStationResponse();
                        entity.setMatchStation(matchStation);
                        // new Handler() binds to the Looper of the thread running onResponse, and
                        // the result is delivered 500 ms later on that thread, while errors skip
                        // the delay.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadedListener.onSuccess(requestCode, entity);

                            }
                        },500);

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // The message may be null when the VolleyError carries none.
                        loadedListener.onException(volleyError.getMessage());
                    }
                });
        // Unlike MatchDataInteractorImpl, caching is on here, so Volley may serve a repeat URL
        // from its cache; the tag allows cancelAll(tag).
        mRequest.setShouldCache(true);
        mRequest.setTag(tag);
        VolleyHelper.getInstance().getRequestQueue().add(mRequest);

    }


}
