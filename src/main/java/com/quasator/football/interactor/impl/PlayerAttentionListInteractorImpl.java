/*
 * Fetches the players a user follows, with the type argument choosing the URL, and passes the
 * parsed list straight to the listener with the caller's requestCode. Unlike the match
 * interactors, it makes no offline check and does not wrap the list.
 */
package com.quasator.football.interactor.impl;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.player.AttentionPlayerInfo;
import com.quasator.football.interactor.CommonAttentionListInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UriHelper;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.VolleyHelper;
import com.github.obsessive.library.utils.TLog;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlayerAttentionListInteractorImpl implements CommonAttentionListInteractor {
    private BaseMultiLoadedListener<List<AttentionPlayerInfo>> loadedListener = null;

    public PlayerAttentionListInteractorImpl
            (BaseMultiLoadedListener<List<AttentionPlayerInfo>> loadedListener) {
        this.loadedListener = loadedListener;
    }


    @Override
    public void getCommonListData(final String requestTag, final int requestCode, int type, String
            userId) {
        // The type picks the URL through UriHelper, while userId is sent as a request parameter
        // instead.
        String url = UriHelper.getInstance().queryPlayerAttention(type);
        // Logs the resolved URL under the request tag, so log lines can be matched to a given
        // request.
        TLog.d(requestTag, url);
        Map<String, String> params = new HashMap<>();
        // A null userId becomes the text null through the string concatenation.
        params.put("userId", "" + userId);
        GsonRequest<List<AttentionPlayerInfo>> request = new GsonRequest<>(url, params,
                RequestHelper.getInstance()
                        .getHeaders(), new TypeToken<List<AttentionPlayerInfo>>() {
        }.getType(),
                new com.android.volley.Response.Listener<List<AttentionPlayerInfo>>() {
                    @Override
                    public void onResponse(List<AttentionPlayerInfo> response) {
                        // The raw list is delivered, which is why the listener is typed on List of
                        // AttentionPlayerInfo rather than on a wrapper.
                        loadedListener.onSuccess(requestCode, response);
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadedListener.onException(error.getMessage());
            }
        });
        // The request is cacheable, so Volley may reply from its cache when the same request is
        // repeated.
        request.setShouldCache(true);
        request.setTag(requestTag);
        VolleyHelper.getInstance().getRequestQueue().add(request);
    }
}
