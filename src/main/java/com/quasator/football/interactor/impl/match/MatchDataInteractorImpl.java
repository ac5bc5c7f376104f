/*
 * Fetches one category of match statistics, selected by statType, and reports the parsed result to
 * the BaseMultiLoadedListener given at construction. getMatchData builds a Volley GsonRequest
 * whose URL and Gson target type both come from statType, so the caller's T must agree with the
 * type StatTypeUtils picks for that statType. A successful body is wrapped in
 * ResponseMatchDataStatEntity and reported after a 500 ms delay, while a failure goes to
 * onException at once. When UriHelper reports offline mode, nothing is queued and the listener is
 * not called at all.
 */
package com.quasator.football.interactor.impl.match;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.MatchEntity;
import com.quasator.football.bean.match.matchdata.ResponseMatchDataStatEntity;
import com.quasator.football.interactor.MatchDataInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UriHelper;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.StatTypeUtils;
import com.quasator.football.utils.VolleyHelper;

/**
 * T is chosen only by the caller; Gson parses into the runtime type returned for statType, so the
 * compiler cannot catch a T that differs from it.
 */
public class MatchDataInteractorImpl<T> implements MatchDataInteractor<T> {

    /**
     * Receives every outcome; the constructor stores it without a null check, so a null listener
     * fails only when a response or error arrives.
     */
    private BaseMultiLoadedListener<ResponseMatchDataStatEntity<T>> loadedListener = null;

    public MatchDataInteractorImpl(BaseMultiLoadedListener<ResponseMatchDataStatEntity<T>> loadedListener) {
        this.loadedListener = loadedListener;
    }

    @Override
    public void getMatchData(String tag,
                             final int requestCode,
                             MatchEntity mEntity,
                             final int statType) {
        // In offline mode the method returns without a request, so a caller waiting for onSuccess
        // or onException gets neither.
        if (!UriHelper.getInstance().isOffLine()) {
            GsonRequest<T> mRequest = new GsonRequest<>(
                    UriHelper.getInstance().getMatchData(mEntity, statType),
                    "",
                    RequestHelper.getInstance().getHeaders(),
                    StatTypeUtils.getMatchDataResponseType(statType),
                    new Response.Listener<T>() {
                        @Override
                        public void onResponse(final T t) {
                            final ResponseMatchDataStatEntity<T> response = new ResponseMatchDataStatEntity<>();
                            response.setStatData(t);
                            // new Handler() binds to the Looper of the thread running onResponse,
                            // and the Runnable runs 500 ms later on that same thread with the
                            // final requestCode and response it captured.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    loadedListener.onSuccess(requestCode, response);

                                }
                            }, 500);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            // getMessage() can be null when the VolleyError carries no message, so
                            // the listener must accept a null string.
                            loadedListener.onException(volleyError.getMessage());
                        }
                    });
            // Caching is off here, unlike the other match interactors, so every call goes to the
            // network.
            mRequest.setShouldCache(false);
            // The tag lets the caller cancel this request later through the queue's
            // cancelAll(tag).
            mRequest.setTag(tag);
            VolleyHelper.getInstance().getRequestQueue().add(mRequest);
        }
    }
}
