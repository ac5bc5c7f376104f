/*
 * Loads live match data for a MatchExEntity and forwards it, parsed into MatchLiveDataEntity, to
 * the listener given at construction. It uses the same UriHelper.getMatchLiveData URL as
 * MatchLive2DataInteractorImpl but parses into a different entity and does not log the URL. Each
 * call queues one cached, tagged GsonRequest on the shared Volley queue, and the outcome reaches
 * the listener through onSuccess or onException.
 */
package com.quasator.football.interactor.impl.match;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.match.MatchLiveDataEntity;
import com.quasator.football.interactor.MatchDetailInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UriHelper;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

@Deprecated
public class TeamMatchLiveDataInteractorImpl implements MatchDetailInteractor {

    /**
     * Set once by the constructor and used by both callbacks; it must be non-null when the request
     * completes.
     */
    private BaseMultiLoadedListener<MatchLiveDataEntity> loadedListener = null;

    public TeamMatchLiveDataInteractorImpl(BaseMultiLoadedListener<MatchLiveDataEntity> loadedListener) {
        this.loadedListener = loadedListener;
    }

    @Override
    public void getCommonListData(String tag, final int requestCode, MatchExEntity params, int param1) {

        // The TypeToken subclass keeps MatchLiveDataEntity as the runtime type for Gson.
        GsonRequest<MatchLiveDataEntity> mRequest = new GsonRequest<>(
                UriHelper.getInstance().getMatchLiveData(params),
                "",
                RequestHelper.getInstance().getHeaders(),
                new TypeToken<MatchLiveDataEntity>() {
                }.getType(),
                new Response.Listener<MatchLiveDataEntity>() {
                    @Override
                    public void onResponse(MatchLiveDataEntity response) {
                        // The parsed entity is passed on unchanged, tagged with requestCode.
                        loadedListener.onSuccess(requestCode, response);

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only the message is forwarded, and it can be null when the error carries none.
                loadedListener.onException(error.getMessage());

            }
        });
        // With caching on, a repeat request for the same URL may be answered from Volley's cache;
        // the tag allows cancelAll(tag).
        mRequest.setShouldCache(true);
        mRequest.setTag(tag);
        VolleyHelper.getInstance().getRequestQueue().add(mRequest);
    }
}
