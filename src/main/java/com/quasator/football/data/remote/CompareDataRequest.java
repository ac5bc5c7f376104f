/*
 * Fetches comparison data for a view type and CompareEntity and gives GsonRequest the
 * List<CompareDataEntity> type, so the decoded list reaches onSuccess in one step, unwrapped. It
 * shares the CompareApi interface and URL builder with CompareCommonRequest and differs in element
 * type and decoding.
 */
package com.quasator.football.data.remote;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.CompareDataEntity;
import com.quasator.football.bean.CompareEntity;
import com.quasator.football.interactor.CompareApi;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class CompareDataRequest implements CompareApi {

    private Context context = null;
    private ResultCallback<List<CompareDataEntity>> callback = null;

    public CompareDataRequest(Context context, ResultCallback<List<CompareDataEntity>> callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void fetchCompareData(String requestTag, final int requestCode, int viewType, CompareEntity compareEntity) {
        String url = ApiUrls.getInstance().compareUrl(viewType, compareEntity);
        // TypeToken captures the full generic list type, which a class literal cannot.
        Type type = new TypeToken<List<CompareDataEntity>>() {
        }.getType();
        GsonRequest<List<CompareDataEntity>> request = new GsonRequest<List<CompareDataEntity>>(
                url,
                "",
                RequestHeaders.getInstance().getHeaders(),
                type,
                new Response.Listener<List<CompareDataEntity>>() {
                    @Override
                    public void onResponse(List<CompareDataEntity> response) {
                        // The list is passed straight through, with no ResponseEntity wrapper, to
                        // match the callback's List type.
                        callback.onSuccess(requestCode, response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Errors go to onException with Volley's message, which may be null.
                        callback.onException(volleyError.getMessage());
                    }
                });
        // Cacheable by Volley and tagged, so callers can cancel it by tag.
        request.setShouldCache(true);
        request.setTag(requestTag);
        VolleyHelper.getInstance().getRequestQueue().add(request);
    }
}
