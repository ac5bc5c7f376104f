/*
 * Fetches team data for a MatchExEntity from the same UriHelper.getMatchProspective URL as
 * MatchProspectiveInteractorImpl, but parses the body into MatchProspectiveHashEntity.
 * getCommonListData queues one cached, tagged GsonRequest per call on the shared Volley queue. The
 * parsed entity goes to the listener's onSuccess with no delay, and a failure sends the
 * VolleyError message to onException.
 */
package com.quasator.football.interactor.impl.match;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.match.MatchProspectiveHashEntity;
import com.quasator.football.interactor.MatchDetailInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UriHelper;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

public class TeamProspectiveInteractorImpl implements MatchDetailInteractor {

    /**
     * Both callbacks read this field, so it must be non-null before the response arrives.
     */
    private BaseMultiLoadedListener<MatchProspectiveHashEntity> loadedListener = null;

    public TeamProspectiveInteractorImpl(BaseMultiLoadedListener<MatchProspectiveHashEntity> loadedListener) {
        this.loadedListener = loadedListener;
    }

    @Override
    public void getCommonListData(String tag, final int requestCode, MatchExEntity params, int param1) {
        // The TypeToken subclass carries MatchProspectiveHashEntity as the runtime type Gson
        // parses into, so the body must fit that entity's shape.
        GsonRequest<MatchProspectiveHashEntity> mRequest = new GsonRequest<>(
                UriHelper.getInstance().getMatchProspective(params),
                "",
                RequestHelper.getInstance().getHeaders(),
                new TypeToken<MatchProspectiveHashEntity>() {
                }.getType(),
                new Response.Listener<MatchProspectiveHashEntity>() {
                    @Override
                    public void onResponse(MatchProspectiveHashEntity matchProspectiveEntity) {
                        // Passed on as parsed, with requestCode so the listener can match it to its
                        // request.
                        loadedListener.onSuccess(requestCode, matchProspectiveEntity);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // The forwarded message may be null if the VolleyError was created without
                        // one.
                        loadedListener.onException(volleyError.getMessage());
                    }
                });

        // Caching and the tag are set before add, because the queue may dispatch the request as
        // soon as add returns.
        mRequest.setShouldCache(true);
        mRequest.setTag(tag);
        VolleyHelper.getInstance().getRequestQueue().add(mRequest);
    }
}
