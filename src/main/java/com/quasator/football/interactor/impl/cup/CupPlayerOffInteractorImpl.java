/*
 * Asks the server for the knockout bracket of one competition and season, and passes only the
 * "path" value of the returned JSON object to a String listener. The request is tagged for
 * cancellation and marked cacheable. Success and failure come back asynchronously, through
 * onSuccess with requestCode or through onException.
 */
package com.quasator.football.interactor.impl.cup;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.interactor.CupPlayerOffInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UriHelper;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * 说明：杯赛淘汰赛
 *
 */
public class CupPlayerOffInteractorImpl implements CupPlayerOffInteractor {

    /**
     * Typed to String because only one value of the response is forwarded.
     */
    private BaseMultiLoadedListener<String> loadedListener = null;

    public CupPlayerOffInteractorImpl(BaseMultiLoadedListener<String> loadedListener) {
        this.loadedListener = loadedListener;
    }

    /**
     * Fetches the knockout bracket for the given competitionId and season. This interactor has no offline
     * branch, so the request is always queued.
     */
    @Override
    public void getCommonListData(String requestTag, final int requestCode, String competitionId, String season_number) {
        // The body is parsed as a flat string-to-string map, so the JSON must be an object whose
        // values Gson can read as strings, or the error listener fires.
        GsonRequest<Map<String, String>> gsonRequest =
                new GsonRequest<Map<String, String>>(
                        UriHelper.getInstance().getEUROKnockout(competitionId, season_number), "",
                        RequestHelper.getInstance().getHeaders(),
                        new TypeToken<Map<String, String>>() {
                        }.getType(),
                        new Response.Listener<Map<String, String>>() {
                            @Override
                            public void onResponse(Map<String, String> map) {
                                // If the response has no "path" key, map.get returns null and the
                                // listener receives null.
                                loadedListener.onSuccess(requestCode, map.get("path"));
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // For errors such as timeouts the message may be null.
                        loadedListener.onException(error.getMessage());
                    }
                });
        gsonRequest.setShouldCache(true);
        gsonRequest.setTag(requestTag);
        VolleyHelper.getInstance().getRequestQueue().add(gsonRequest);
    }
}
