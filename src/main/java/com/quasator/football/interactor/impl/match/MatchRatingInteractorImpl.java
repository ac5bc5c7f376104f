/*
 * Fetches match rating data for a MatchExEntity and forwards the Gson-parsed MatchRatingEntity to
 * the listener given at construction. getCommonListData queues one cached, tagged GsonRequest per
 * call on the shared Volley queue. The entity goes to onSuccess unchanged and with no delay, and a
 * failure sends the VolleyError message to onException.
 */
package com.quasator.football.interactor.impl.match;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.match.MatchRatingEntity;
import com.quasator.football.interactor.MatchDetailInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UriHelper;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

public class MatchRatingInteractorImpl  implements MatchDetailInteractor {

    /**
     * Both callbacks read this field, so it must be non-null when the request completes.
     */
    private BaseMultiLoadedListener<MatchRatingEntity> loadedListener = null;

    public MatchRatingInteractorImpl(BaseMultiLoadedListener<MatchRatingEntity> loadedListener) {
        this.loadedListener = loadedListener;
    }

    @Override
    public void getCommonListData(String tag, final int requestCode, MatchExEntity params, int param1) {
        // The TypeToken subclass carries MatchRatingEntity as the runtime type Gson parses into.
        GsonRequest< MatchRatingEntity > mRequest = new GsonRequest<> (
                UriHelper.getInstance() . getMatchRatingData(params),
        "",
                RequestHelper.getInstance() . getHeaders(),
                new TypeToken< MatchRatingEntity > () {} .getType(),
        new Response.Listener< MatchRatingEntity > () {
            @Override
            public void onResponse (MatchRatingEntity entity) {
                // requestCode is passed back so the listener can match the result to its request.
                loadedListener.onSuccess(requestCode, entity);
            }
        },
        new Response.ErrorListener() {
            @Override
            public void onErrorResponse (VolleyError volleyError){
                // Only the message is forwarded; it can be null when the error was created without
                // one.
                loadedListener.onException(volleyError.getMessage());
            }
        });
        // Caching and the tag are set before add, since the queue may dispatch the request as soon
        // as it is added.
        mRequest.

        setShouldCache(true);

        mRequest.

        setTag(tag);

        VolleyHelper.

        getInstance().

        getRequestQueue().

        add(mRequest);

    }
}
