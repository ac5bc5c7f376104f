/*
 * Loads live data for the match described by a MatchExEntity, parses it with Gson into
 * MatchLive2DataEntity and passes it to the listener given at construction. getCommonListData
 * builds the URL, logs it, and then queues a cached, tagged GsonRequest on the shared Volley
 * queue. The listener gets the entity through onSuccess with no delay, or the VolleyError message
 * through onException.
 */
package com.quasator.football.interactor.impl.match;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.match.MatchLive2DataEntity;
import com.quasator.football.interactor.MatchDetailInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UriHelper;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

public class MatchLive2DataInteractorImpl implements MatchDetailInteractor {
    private BaseMultiLoadedListener<MatchLive2DataEntity> loadedListener = null;

    public MatchLive2DataInteractorImpl(BaseMultiLoadedListener<MatchLive2DataEntity> loadedListener) {
        this.loadedListener = loadedListener;
    }

    @Override
    public void getCommonListData(String tag, final int requestCode, MatchExEntity params, int param1) {
        String url = UriHelper.getInstance().getMatchLiveData(params);
        // The URL is logged at error level on every call; appending an empty string means a null
        // URL is printed as "null", so the log message is never null.
        Log.e(this.getClass().getSimpleName(), url + "");
        // The anonymous TypeToken subclass keeps the full target type at runtime, which Gson needs
        // in order to build a MatchLive2DataEntity from the body.
        GsonRequest<MatchLive2DataEntity> mRequest = new GsonRequest<>(
                url,
                "",
                RequestHelper.getInstance().getHeaders(),
                new TypeToken<MatchLive2DataEntity>() {
                }.getType(),
                new Response.Listener<MatchLive2DataEntity>() {
                    @Override
                    public void onResponse(MatchLive2DataEntity matchLiveDataEntity) {
                        // requestCode is echoed back so one listener can tell apart the results of
                        // several requests.
                        loadedListener.onSuccess(requestCode, matchLiveDataEntity);

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // The message may be null if the VolleyError was created without one.
                        loadedListener.onException(volleyError.getMessage());
                    }
                });
        // With caching on, Volley may answer a repeat request for the same URL from its cache.
        mRequest.setShouldCache(true);
        // The tag groups this request so the caller can cancel it with cancelAll(tag).
        mRequest.setTag(tag);
        VolleyHelper.getInstance().getRequestQueue().add(mRequest);
    }
}
