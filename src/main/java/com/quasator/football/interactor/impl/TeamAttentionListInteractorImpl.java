/*
 * Requests the teams a given user follows and passes the parsed list straight to the listener,
 * without a ResponseListEntity wrapper. Unlike the other interactors, it has no offline check:
 * each call logs the URL under the request tag and always queues a cached, tagged Volley request.
 */
package com.quasator.football.interactor.impl;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.team.AttentionTeamEntity;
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

public class TeamAttentionListInteractorImpl implements
        CommonAttentionListInteractor {

    private BaseMultiLoadedListener<List<AttentionTeamEntity>> loadedListener = null;

    public TeamAttentionListInteractorImpl(BaseMultiLoadedListener<List<AttentionTeamEntity>> loadedListener) {
        this.loadedListener = loadedListener;
    }

    @Override
    public void getCommonListData(final String requestTag, final int requestCode, int pageSize, String userId) {
        // Only pageSize shapes the URL, and the user is sent in the params map instead.
        String url = UriHelper.getInstance().queryTeamAttention(pageSize);
        TLog.d(requestTag, url);
        Map<String, String> params = new HashMap<>();
        // Concatenating with an empty string turns a null userId into the text "null" rather than
        // putting a null value in the map.
        params.put("userId", "" + userId);
        // This GsonRequest form takes the params map where the other interactors pass an empty
        // string.
        GsonRequest<List<AttentionTeamEntity>> request = new GsonRequest<>(url, params,
                RequestHelper.getInstance().getHeaders(), new TypeToken<List<AttentionTeamEntity>>() {
        }.getType(),
                new Response.Listener<List<AttentionTeamEntity>>() {
                    @Override
                    public void onResponse(List<AttentionTeamEntity> scheduleList) {
                        // The parsed list goes to onSuccess as is, so the listener's type is
                        // List<AttentionTeamEntity> rather than a wrapper entity.
                        loadedListener.onSuccess(requestCode, scheduleList);

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadedListener.onException(error.getMessage());
            }
        }
        );
        request.setShouldCache(true);
        request.setTag(requestTag);
        VolleyHelper.getInstance().getRequestQueue().add(request);
    }
}
