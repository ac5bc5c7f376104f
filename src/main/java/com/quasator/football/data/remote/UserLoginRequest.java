/*
 * Performs three kinds of login: account and password, account and password plus an identifier,
 * and a third-party user profile. Each method builds a form map, wraps it in a non-cacheable
 * GsonRequest tagged with the caller's tag, and queues it on the shared Volley queue. All three
 * report to the single UserActionCallback given to the constructor, each through a different
 * method on success. Errors in every method become one string, taken from the response body or
 * Volley's message, passed to onError.
 */
package com.quasator.football.data.remote;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.UserUrls;
import com.quasator.football.bean.Result;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.data.FB3rdUser;
import com.quasator.football.interactor.LoginApi;
import com.quasator.football.listener.UserActionCallback;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.ResultDispatcher;
import com.quasator.football.utils.StringUtils;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class UserLoginRequest implements LoginApi {

    /**
     * Shared by all login methods and read when responses arrive, so it must be non-null by then.
     */
    private UserActionCallback loginCallback = null;

    public UserLoginRequest(UserActionCallback callback) {
        loginCallback = callback;
    }

    @Override
    public void login(String requestTag, final int requestCode, final String account, final String psd) {
        Map<String, String> postData = new HashMap<>();
        postData.put("account", account);
        postData.put("password", psd);

        // Account and password go into the form map and are also passed to UserUrls.loginUrl,
        // which takes them as arguments.
        String requestUrl = UserUrls.loginUrl(account, psd);

        Type type = new TypeToken<UserEntity>() {
        }.getType();
        // Headers are passed as null, so the shared RequestHeaders are not sent with this login.
        GsonRequest<UserEntity> request = new GsonRequest<UserEntity>(
                requestUrl,
                postData,
                null,
                type,
                new Response.Listener<UserEntity>() {
                    @Override
                    public void onResponse(UserEntity response) {
                        // The shared user header is refreshed before onUserSaved, so anything the
                        // callback triggers runs after the refresh.
                        RequestHeaders.getInstance().updateUserHeader();
                        loginCallback.onUserSaved(requestCode, response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String error = null;
                        // The server's error body is decoded with the platform default charset.
                        // Without a network response, Volley's message is used, which may be null.
                        if (volleyError.networkResponse != null) {
                            error = new String(volleyError.networkResponse.data);
                        } else {
                            error = volleyError.getMessage();
                        }

                        loginCallback.onError(error);
                    }
                }
        );
        // Login responses are never stored in Volley's cache, so each call goes to the network.
        request.setShouldCache(false);
        request.setTag(requestTag);
        VolleyHelper.getInstance().getRequestQueue().add(request);

    }

    @Override
    public void loginWithIdentifier(String requestTag, final int requestCode, final String account, final String psd, final String identifier) {
        Map<String, String> postData = new HashMap<>();
        postData.put("account", account);
        postData.put("password", psd);
        postData.put("identifier", identifier);

        Type type = new TypeToken<UserEntity>() {
        }.getType();
        // Like login, this request sends no shared headers.
        GsonRequest<UserEntity> request = new GsonRequest<UserEntity>(
                UserUrls.identifierLoginUrl(),
                postData,
                null,
                type,
                new Response.Listener<UserEntity>() {
                    @Override
                    public void onResponse(UserEntity response) {
                        // Unlike login, success here calls onUserLoaded and leaves the shared
                        // headers untouched.
                        loginCallback.onUserLoaded(requestCode, response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Same error reduction as the other methods: the response body, or
                        // Volley's message when there is no response.
                        String error = volleyError.networkResponse != null
                                ? new String(volleyError.networkResponse.data) : volleyError.getMessage();
                        loginCallback.onError(error);
                    }
                }
        );
        // Not cached, so repeated identifier logins always reach the server.
        request.setShouldCache(false);
        request.setTag(requestTag);
        VolleyHelper.getInstance().getRequestQueue().add(request);

    }


    @Override
    public void cancel() {

    }

    @Override
    public void loginThirdParty(String requestTag, final int requestCode, FB3rdUser currentUser) {
        Map<String, String> postData = new HashMap<String, String>();
        // The five profile fields are always put, even when null, since HashMap accepts null
        // values.
        postData.put("identifier", currentUser.identifier);
        postData.put("nickname", currentUser.nickname);
        postData.put("sex", currentUser.sex);
        postData.put("head", currentUser.head);
        postData.put("source", currentUser.source);
        // token is sent only when StringUtils.isEmpty reports it non-empty.
        if (!StringUtils.isEmpty(currentUser.token)) {
            postData.put("token", currentUser.token);
        }

        // only the parameter names are printed, the values carry the user's token
        System.out.println("   login3rdUser  ==  " + postData.keySet());
        Type type = new TypeToken<Result>() {
        }.getType();
        // Unlike the two password logins, this request sends the shared RequestHeaders.
        GsonRequest<Result> request = new GsonRequest<Result>(
                UserUrls.thirdLoginUrl(),
                postData,
                RequestHeaders.getInstance().getHeaders(),
                type,
                new Response.Listener<Result>() {
                    @Override
                    public void onResponse(Result response) {
                        // Headers are refreshed first, as in login. The Result and request code
                        // then go to ResultDispatcher.dispatchUserResult with the login callback.
                        RequestHeaders.getInstance().updateUserHeader();
                        ResultDispatcher.dispatchUserResult(requestCode, response, loginCallback);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String error = null;
                        // Same error reduction as the other login methods: response body when
                        // present, otherwise Volley's message.
                        if (volleyError.networkResponse != null) {
                            error = new String(volleyError.networkResponse.data);
                        } else {
                            error = volleyError.getMessage();
                        }
                        loginCallback.onError(error);
                    }
                }
        );
        // Not cached, so repeated third-party logins always go to the network.
        request.setShouldCache(false);
        request.setTag(requestTag);
        VolleyHelper.getInstance().getRequestQueue().add(request);
    }
}
