/*
 * Loads the list of teams a user follows over the network and hands the parsed list to the
 * callback given at construction. loadAttentionList builds a URL from the user type, queues a
 * Gson-parsed request on the shared Volley queue and returns at once. The result later reaches
 * callback.onSuccess with the caller's request code, or callback.onException with the error
 * message.
 */
package com.quasator.football.data.remote;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.team.AttentionTeamEntity;
import com.quasator.football.data.AttentionListRequest;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.github.obsessive.library.utils.TLog;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttentionTeamFetcher implements AttentionListRequest {

    /**
     * Set once in the constructor; a null callback fails only when a response or error arrives,
     * not when the request is made.
     */
    private ResultCallback<List<AttentionTeamEntity>> callback = null;

    public AttentionTeamFetcher(ResultCallback<List<AttentionTeamEntity>> callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void loadAttentionList(final String requestTag, final int requestCode, int userType, String useId) {
        String pageUrl = ApiUrls.getInstance().teamAttentionUrl(userType);
        TLog.d(requestTag, pageUrl);
        Map<String, String> params = new HashMap<>();
        // The empty-string concatenation turns a null id into the text "null" rather than
        // throwing.
        params.put("userId", "" + useId);
        GsonRequest<List<AttentionTeamEntity>> requestList = new GsonRequest<List<AttentionTeamEntity>>(pageUrl,
                params, RequestHeaders.getInstance().getHeaders(), new TypeToken<List<AttentionTeamEntity>>() {
        }.getType(),
                new Response.Listener<List<AttentionTeamEntity>>() {
                    @Override
                    public void onResponse(List<AttentionTeamEntity> data) {
                        // requestCode is passed back so one callback can tell apart several
                        // requests it started.
                        callback.onSuccess(requestCode, data);
                    }

                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onException(error.getMessage());
            }

        });

        // The tag lets the caller cancel this request on the shared queue by requestTag.
        requestList.setShouldCache(true);
        requestList.setTag(requestTag);
        VolleyHelper.getInstance().getRequestQueue().add(requestList);


    }

}
