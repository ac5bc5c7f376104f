/*
 * Fetches the match data behind UriHelper.getMatchProspective for a MatchExEntity and passes the
 * Gson-parsed MatchProspectiveEntity to the listener given at construction. Each call to
 * getCommonListData queues one cached, tagged GsonRequest on the shared Volley queue. The response
 * callback forwards the entity unchanged, and the error callback forwards only the VolleyError
 * message. TeamProspectiveInteractorImpl builds the same URL but parses the body into a different
 * entity.
 */
package com.quasator.football.interactor.impl.match;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.match.MatchProspectiveEntity;
import com.quasator.football.interactor.MatchDetailInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UriHelper;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

/**
 * 赛事 阵前
 */

public class MatchProspectiveInteractorImpl implements MatchDetailInteractor {

    /**
     * Set once in the constructor and used by both callbacks, so it must be non-null before any
     * response arrives.
     */
    private BaseMultiLoadedListener<MatchProspectiveEntity> loadedListener = null;

    public MatchProspectiveInteractorImpl(BaseMultiLoadedListener<MatchProspectiveEntity> loadedListener) {
        this.loadedListener = loadedListener;
    }

    @Override
    public void getCommonListData(String tag, final int requestCode, MatchExEntity params, int param1) {
        // The TypeToken anonymous subclass preserves the target type for Gson at runtime.
        GsonRequest<MatchProspectiveEntity> mRequest = new GsonRequest<>(
                UriHelper.getInstance().getMatchProspective(params),
                "",
                RequestHelper.getInstance().getHeaders(),
                new TypeToken<MatchProspectiveEntity>() {
                }.getType(),
                new Response.Listener<MatchProspectiveEntity>() {
                    @Override
                    public void onResponse(MatchProspectiveEntity matchProspectiveEntity) {
                        // requestCode lets one listener tell this result apart from others.
                        loadedListener.onSuccess(requestCode, matchProspectiveEntity);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // The message can be null, so the listener receives no other detail of the
                        // failure.
                        loadedListener.onException(volleyError.getMessage());
                    }
                });

        // Caching lets Volley reuse a stored response for the same URL; the tag lets the caller
        // cancel by tag.
        mRequest.setShouldCache(true);
        mRequest.setTag(tag);
        VolleyHelper.getInstance().getRequestQueue().add(mRequest);
    }
}
