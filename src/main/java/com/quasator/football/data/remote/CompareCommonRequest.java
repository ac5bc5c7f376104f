/*
 * Fetches comparison data for a view type and CompareEntity from a URL that ApiUrls builds, and
 * delivers it as a list of CompareCommonEntity. The response is first read as a raw Gson JsonArray
 * and then mapped to the entity list in onResponse. CompareDataRequest, by contrast, asks for the
 * typed list directly. Errors go to onException with Volley's message.
 */
package com.quasator.football.data.remote;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.CompareCommonEntity;
import com.quasator.football.bean.CompareEntity;
import com.quasator.football.interactor.CompareApi;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class CompareCommonRequest implements CompareApi {

    private Context context = null;
    private ResultCallback<List<CompareCommonEntity>> callback = null;

    public CompareCommonRequest(Context context, ResultCallback<List<CompareCommonEntity>> callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void fetchCompareData(String requestTag, final int requestCode, int viewType, CompareEntity compareEntity) {
        String path = ApiUrls.getInstance().compareUrl(viewType, compareEntity);
        // GsonRequest decodes only into a JsonArray here; the element type is applied later in
        // onResponse.
        Type jsonType = new TypeToken<com.google.gson.JsonArray>() {
        }.getType();
        GsonRequest<com.google.gson.JsonArray> request = new GsonRequest<com.google.gson.JsonArray>(
                path,
                "",
                RequestHeaders.getInstance().getHeaders(),
                jsonType,
                new Response.Listener<com.google.gson.JsonArray>() {
                    @Override
                    public void onResponse(com.google.gson.JsonArray response) {
                        // A TypeToken subclass is needed to capture List<CompareCommonEntity>,
                        // because a class literal cannot express the element type.
                        Type type = new TypeToken<List<CompareCommonEntity>>() {
                        }.getType();

                        // the raw json is converted into the entity list in a second step
                        List<CompareCommonEntity> list = new Gson().fromJson(response, type);
                        callback.onSuccess(requestCode, list);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Failures are reported through onException, not onError, with Volley's
                        // message, which can be null.
                        callback.onException(volleyError.getMessage());
                    }
                });

        // Cacheable by Volley and tagged, so callers can cancel it by tag.
        request.setShouldCache(true);
        request.setTag(requestTag);
        VolleyHelper.getInstance().getRequestQueue().add(request);

    }

}
