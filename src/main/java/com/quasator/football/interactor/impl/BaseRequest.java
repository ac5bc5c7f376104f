/*
 * Holds the shared transport for the request classes beside it: three helpers each build a Volley
 * GsonRequest that parses the reply as a JsonObject and queue it through addRequest. getRequest
 * appends user parameters to a query string, postRequest adds them to a form map, and
 * postSignedRequest also passes that map through RequestSigner.encryptParams. On success each
 * helper calls the SuccessCallback with the requestCode and the JSON text. On any Volley error
 * each calls the FailureCallback with the requestCode, NETWORK_ERROR_CODE and one fixed message,
 * so callers cannot tell one kind of failure from another.
 */
package com.quasator.football.interactor.impl;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.utils.VolleyHelper;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.requestsign.RequestSigner;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;

import java.util.Map;

/**
 * 请求响应基类
 */
public class BaseRequest {
    /**
     * getClass runs on the concrete instance, so this holds the subclass name, for example the
     * full name of ActivityRequest when that class is created.
     */
    protected String className = this.getClass().getName();
    /**
     * Reported as the second argument of OnFailed by all three helpers for every Volley error,
     * whatever the HTTP status or cause.
     */
    public static final int NETWORK_ERROR_CODE = -100;

    /**
     * 将请求添加队列
     */
    protected void addRequest(GsonRequest gsonRequest, String tag) {
        // Allows Volley to keep and reuse the response in its cache, subject to the cache rules it
        // applies to the reply.
        gsonRequest.setShouldCache(true);
        // The tag groups requests in the queue, so everything sent under one tag string can later
        // be cancelled together through the queue.
        gsonRequest.setTag(tag);
        // Adding to the shared queue starts the request asynchronously; the helper returns at once
        // and the listeners run later.
        VolleyHelper.getInstance().getRequestQueue().add(gsonRequest);
    }

    /**
     * post 方法签名
     */
    protected void postSignedRequest(String tag,
                                     final int requestCode,
                                     String url,
                                     Map<String, String> params,
                                     final SuccessCallback<String> successCallback,
                                     final FailureCallback failureCallback) {

        // User parameters are added first, so the map handed to encryptParams already includes
        // them; swapping the two calls would change what gets encrypted.
        params = RequestSigner.addUserParams(params);
        params = RequestSigner.encryptParams(params);
        // The reply is parsed into a JsonObject and handed on as response.toString(). Subclasses then parse
        // that string again with their own Type.
        GsonRequest<JsonObject> gsonRequest = new GsonRequest<JsonObject>(url,
                params,
                RequestHeaders.getInstance().getHeaders(),
                new TypeToken<JsonObject>() {
                }.getType(),
                new Response.Listener<JsonObject>() {
                    @Override
                    public void onResponse(JsonObject response) {

                        successCallback.OnSuccess(requestCode, response.toString());
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Timeouts, lost connections and HTTP error statuses all end up here with
                        // the same code and message, and volleyError itself is not passed on.
                        failureCallback.OnFailed(requestCode, NETWORK_ERROR_CODE, "网络异常");
                    }
                });
        addRequest(gsonRequest, tag);
    }

    /**
     * get 请求，参数拼接在 url 后
     */
    protected void getRequest(String tag,
                              final int requestCode,
                              String url,
                              String getParam,
                              final SuccessCallback<String> successCallback,
                              final FailureCallback failureCallback) {
        // User parameters are appended before the string is used, so even callers passing an empty
        // getParam still send whatever appendUserParams adds.
        getParam = RequestSigner.appendUserParams(getParam);
        // url and getParam are joined with no separator added here, so any ? or & must come from
        // one of them; the same string is also given as the second constructor argument.
        GsonRequest<JsonObject> gsonRequest = new GsonRequest<JsonObject>(url + getParam,
                getParam,
                RequestHeaders.getInstance().getHeaders(),
                new TypeToken<JsonObject>() {
                }.getType(),
                new Response.Listener<JsonObject>() {
                    @Override
                    public void onResponse(JsonObject response) {
                        successCallback.OnSuccess(requestCode, response.toString());

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        failureCallback.OnFailed(requestCode, NETWORK_ERROR_CODE, "网络异常");
                    }
                });
        addRequest(gsonRequest, tag);
    }

    /**
     * 不使用post方法签名
     */
    protected void postRequest(String tag,
                               final int requestCode,
                               String url,
                               Map<String, String> params,
                               final SuccessCallback<String> successCallback,
                               final FailureCallback failureCallback) {
        // Unlike postSignedRequest, the map only gets user parameters and is not passed through
        // encryptParams.
        params = RequestSigner.addUserParams(params);
        GsonRequest<JsonObject> gsonRequest = new GsonRequest<JsonObject>(url,
                params,
                RequestHeaders.getInstance().getHeaders(),
                new TypeToken<JsonObject>() {
                }.getType(),
                new Response.Listener<JsonObject>() {
                    @Override
                    public void onResponse(JsonObject response) {

                        successCallback.OnSuccess(requestCode, response.toString());
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        failureCallback.OnFailed(requestCode, NETWORK_ERROR_CODE, "网络异常");
                    }
                });
        addRequest(gsonRequest, tag);
    }
}
