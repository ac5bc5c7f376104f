/*
 * Shared request plumbing for the interactors. Each of the three request builders first adds user
 * parameters through RequestSigner and logs the url and params. It then builds a Volley
 * GsonRequest that parses the reply as a JsonObject with headers from RequestHelper, and queues it
 * through add2RequestQueue. On success the JsonObject is turned back into JSON text and passed on
 * with the caller's id. On error the VolleyError is ignored, and DEFAULT_ERROR_CODE with a fixed
 * message is reported under the same id. doGet puts params in the URL, doPost sends the map as it
 * is, and doEncrytPost sends the map that RequestSigner.encryptParams returns.
 */
package com.quasator.football.interactor2.impl;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.VolleyHelper;
import com.quasator.football.utils.requestsign.RequestSigner;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.galrifen.corelibrary.listeners.OnFailedListener;
import com.galrifen.corelibrary.listeners.OnSuccessListener;

import java.util.Map;

public class BaseInteractorImpl {

    /**
     * Taken from getClass, so each subclass logs under its own class name rather than this base
     * class.
     */
    protected String TAG = getClass().getName();
    /**
     * Every failure callback in this class gets this code whatever the VolleyError was, so callers
     * cannot tell one kind of network error from another by the code or message.
     */
    public static final int DEFAULT_ERROR_CODE = -100;

    /**
     * post 请求 （明文）
     *
     * @param tag             请求标记, 用于取消某个界面发起的所有网络请求
     * @param id              ：回调标记，区分成功回调的种类
     * @param url             ：接口地址
     * @param params          ：请求参数
     * @param successListener ： 成功回调
     * @param failedListener  ： 失败回调
     */

    protected void doPost(final String tag, final int id, String url, Map<String, String> params, final OnSuccessListener<String> successListener, final OnFailedListener failedListener) {

        // 在此将url和params打印出来 来查看拼接结果
        Log.i(TAG, "url ---> " + url);

        // The parameter is replaced by what addUserParams returns, so both the log line and the
        // request use the map with user parameters added.
        params = RequestSigner.addUserParams(params);
        Log.i(TAG, "params ---> " + params.toString());
        GsonRequest request = new GsonRequest<JsonObject>(url, params, RequestHelper.getInstance().getHeaders(), new TypeToken<JsonObject>() {
        }.getType(), new Response.Listener<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                // The parsed JsonObject is serialized back to a string, so the subclass wrapper
                // can parse it again with its own target type; the id is the caller's requestCode,
                // unchanged.
                successListener.OnSuccess(id, response.toString());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                failedListener.OnFailed(id, DEFAULT_ERROR_CODE, "网络异常");
            }
        });

        add2RequestQueue(request, tag);
    }

    /**
     * post 请求 （密文）
     *
     * @param tag             请求标记, 用于取消某个界面发起的所有网络请求
     * @param id              ：回调标记，区分成功回调的种类
     * @param url             ：接口地址
     * @param params          ：请求参数
     * @param successListener ： 成功回调
     * @param failedListener  ： 失败回调
     */

    protected void doEncrytPost(final String tag, final int id, String url, Map<String, String> params, final OnSuccessListener<String> successListener, final OnFailedListener failedListener) {

        // 在此将url和params打印出来 来查看拼接结果

        Log.i(TAG, "url ---> " + url);

        params = RequestSigner.addUserParams(params);
        Log.i(TAG, "params ---> " + params.toString());
        // Only this returned map is sent; the log line above shows the values before encryption.
        Map<String, String> encrypt_params = RequestSigner.encryptParams(params);

        GsonRequest request = new GsonRequest<JsonObject>(url, encrypt_params, RequestHelper.getInstance().getHeaders(), new TypeToken<JsonObject>() {
        }.getType(), new Response.Listener<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                successListener.OnSuccess(id, response.toString());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                failedListener.OnFailed(id, DEFAULT_ERROR_CODE, "网络异常");
            }
        });

        add2RequestQueue(request, tag);
    }

    /**
     * 添加到请求队列
     *
     * @param request
     * @param tag     请求标记, 用于取消某个界面发起的所有网络请求
     */
    protected void add2RequestQueue(GsonRequest request, String tag) {
        // Caching and the tag apply to every request from the three builders; the tag lets a
        // screen cancel all of its queued requests through the Volley queue.
        request.setShouldCache(true);
        request.setTag(tag);
        VolleyHelper.getInstance().getRequestQueue().add(request);
    }


    /**
     * get 请求
     *
     * @param tag             请求标记, 用于取消某个界面发起的所有网络请求
     * @param id              ：回调标记，区分成功回调的种类
     * @param url             ：接口地址
     * @param params          ：请求参数, 格式化后拼接在url之后
     * @param successListener ： 成功回调
     * @param failedListener  ： 失败回调
     */

    protected void doGet(final String tag, final int id, String url, String params, final OnSuccessListener<String> successListener, final OnFailedListener failedListener) {

        Log.i(TAG, "url ---> " + url);

        // The returned query string, with user parameters, is both what gets logged and what is
        // appended to the URL.
        params = RequestSigner.appendUserParams(params);
        Log.i(TAG, "params ---> " + params);
        // No separator is inserted here, so the request URL is exactly url followed by the
        // returned string.
        url = url + params;

        // The same string is also given to GsonRequest as its params argument.
        GsonRequest request = new GsonRequest<JsonObject>(url, params, RequestHelper.getInstance().getHeaders(), new TypeToken<JsonObject>() {
        }.getType(), new Response.Listener<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                successListener.OnSuccess(id, response.toString());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                failedListener.OnFailed(id, DEFAULT_ERROR_CODE, "网络异常");
            }
        });

        add2RequestQueue(request, tag);
    }
}
