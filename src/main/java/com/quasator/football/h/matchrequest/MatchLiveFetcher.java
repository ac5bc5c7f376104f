/*
 * Fetches the match detail URL built from a MatchExEntity and parses the reply as
 * MatchLiveDataEntity. It sends either the parsed object or the error message to the constructor's
 * callback along with the caller's requestId. The class is marked @Deprecated. MatchLive2Fetcher
 * requests the same matchDetailUrl but parses it into a different entity type.
 */
package com.quasator.football.h.matchrequest;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.match.MatchLiveDataEntity;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.model.MatchExEntityFetcher;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

@Deprecated
public class MatchLiveFetcher implements MatchExEntityFetcher {

    private ResultCallback<MatchLiveDataEntity> callback = null;

    public MatchLiveFetcher(ResultCallback<MatchLiveDataEntity> callback) {
        this.callback = callback;
    }

    @Override
    public void fetchMatchDetail(String tag, final int requestId, MatchExEntity matchEntity, int period) {
        Request<MatchLiveDataEntity> request = new GsonRequest<MatchLiveDataEntity>(ApiUrls.getInstance().matchDetailUrl(matchEntity),"",
                RequestHeaders.getInstance().getHeaders(),
                new TypeToken<MatchLiveDataEntity>() {}.getType(),
                new Response.Listener<MatchLiveDataEntity>() {
                    @Override
                    public void onResponse(MatchLiveDataEntity matchLiveDataEntity) {
                        // The parsed entity goes to the callback as Gson produced it, with no
                        // wrapping.
                        callback.onSuccess(requestId, matchLiveDataEntity);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        callback.onException(volleyError.getMessage());
                    }
                }
        );

        // Marks the response as cacheable, so Volley may answer a repeat of the same request from
        // its cache instead of the network.
        request.setShouldCache(true);
        request.setTag(tag);
        VolleyHelper.getInstance().getRequestQueue().add(request);
    }
}
