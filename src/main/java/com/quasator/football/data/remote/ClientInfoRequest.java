/*
 * Queries the version-check endpoint with the local version and channel name, then wraps the
 * decoded ClientEntity in a ResponseEntity for the callback. The request carries the shared
 * headers and the caller's tag and goes on the shared Volley queue. Either listener later reports
 * with the captured request code.
 */
package com.quasator.football.data.remote;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.ClientEntity;
import com.quasator.football.bean.ResponseEntity;
import com.quasator.football.interactor.ClientInfoApi;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class ClientInfoRequest implements ClientInfoApi {

    private Context context = null;
    private ResultCallback<ResponseEntity<ClientEntity>> callback = null;

    public ClientInfoRequest(Context context, ResultCallback<ResponseEntity<ClientEntity>> callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void fetchClientInfo(String requestTag, final int requestCode, String localVersion, String channelName) {
        // Headers come from the shared RequestHeaders singleton, so headers updated elsewhere
        // through it are sent as well.
        Map<String, String> headers = RequestHeaders.getInstance().getHeaders();
        Map<String, String> params = new HashMap<>();
        params.put("versioncode", localVersion);
        // appType is always sent as "1". The other two values are passed through as given, and a
        // null argument is stored as a null map value.
        params.put("appType", "1");
        params.put("event_cn", channelName);

        Type type = new TypeToken<ClientEntity>() {
        }.getType();
        GsonRequest<ClientEntity> request = new GsonRequest<ClientEntity>(
                ApiUrls.getInstance().checkVersionUrl(),
                params,
                headers,
                type,
                new Response.Listener<ClientEntity>() {
                    @Override
                    public void onResponse(ClientEntity response) {
                        ResponseEntity<ClientEntity> responseEntity = new ResponseEntity<ClientEntity>();
                        responseEntity.setEntity(response);
                        callback.onSuccess(requestCode, responseEntity);
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String error = null;
                        // On an HTTP error the server's response body is decoded with the platform
                        // default charset and passed to onError. Without a network response, for
                        // example on a timeout, Volley's message is used instead, and that message
                        // may be null.
                        if (volleyError.networkResponse != null) {
                            error = new String(volleyError.networkResponse.data);
                        } else {
                            error = volleyError.getMessage();
                        }

                        callback.onError(error);
                    }
                });
        // Lets Volley cache the response. The tag lets callers cancel the pending request with the
        // queue's cancelAll(tag).
        request.setShouldCache(true);
        request.setTag(requestTag);
        VolleyHelper.getInstance().getRequestQueue().add(request);
    }
}
