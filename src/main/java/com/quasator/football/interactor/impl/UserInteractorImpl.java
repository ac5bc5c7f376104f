/*
 * Sends account actions (password login, third-party login and password setup) to the user
 * endpoints as Volley requests parsed by Gson, and reports to one BaseLoginListener. Successful
 * logins first call RequestHelper.update() and only then notify the listener, while the
 * password-setup path notifies directly. Every error callback prefers the raw body of the server's
 * response and falls back to the VolleyError message when no response arrived. Requests are never
 * cached and carry requestTag for cancellation.
 */
package com.quasator.football.interactor.impl;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.Result;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.data.FB3rdUser;
import com.quasator.football.interactor.UserInteractor;
import com.quasator.football.listener.BaseLoginListener;
import com.quasator.football.url.UserUri;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.ResultUtil;
import com.quasator.football.utils.StringUtils;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

public class UserInteractorImpl implements UserInteractor {
    private BaseLoginListener userListener = null;

    public UserInteractorImpl(BaseLoginListener userListener) {
        this.userListener = userListener;
    }

    @Override
    public void loginUser(String requestTag, final int requestCode, final String account, final String password) {
        // The credentials go both into the URL builder and into the params map, and the headers
        // argument is null.
        Map<String, String> params = new HashMap<>();
        params.put("account", account);
        params.put("password", password);
        GsonRequest<UserEntity> request = new GsonRequest<>(
                UserUri.getLoginUrl(account, password), params, null,
                new TypeToken<UserEntity>() {
                }.getType(),
                new Response.Listener<UserEntity>() {
                    @Override
                    public void onResponse(UserEntity userEntity) {
                        // update() has finished before onLogin runs, so the listener reacts only
                        // after it.
                        RequestHelper.getInstance().update();
                        userListener.onLogin(requestCode, userEntity);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String errorStr = null;
                if (error.networkResponse != null) {
                    // networkResponse is set when the server replied, for example with an error
                    // status. Its body bytes are decoded with the platform default charset and
                    // passed on as the error text.
                    errorStr = new String(error.networkResponse.data);
                } else {
                    // With no server reply, such as a timeout or a lost connection, only the
                    // exception message is available, and Throwable.getMessage() may return null.
                    errorStr = error.getMessage();
                }
                userListener.onError(errorStr);
            }
        });
        // Caching is off, so a stored reply is not replayed for a login.
        request.setShouldCache(false);
        request.setTag(requestTag);
        VolleyHelper.getInstance().getRequestQueue().add(request);
    }

    @Override
    public void logoutUser() {

    }

    @Override
    public void login3rdUser(String requestTag, final int requestCode, FB3rdUser user) {
        Map<String, String> params = new HashMap<>();
        params.put("identifier", user.identifier);
        params.put("nickname", user.nickname);
        params.put("sex", user.sex);
        params.put("head", user.head);
        params.put("source", user.source);
        // token is optional and is put in the map only when StringUtils.isEmpty returns false, so
        // an absent token leaves the key out rather than sending an empty value.
        if (!StringUtils.isEmpty(user.token)) {
            params.put("token", user.token);
        }
        // Unlike loginUser, this request carries RequestHelper's headers, and its URL is built
        // without any user data.
        GsonRequest<Result> request = new GsonRequest<>(
                UserUri.getThirdLoginUrl(), params,
                RequestHelper.getInstance().getHeaders(),
                new TypeToken<Result>() {
                }.getType(),
                new Response.Listener<Result>() {
                    @Override
                    public void onResponse(Result result) {
                        RequestHelper.getInstance().update();
                        // ResultUtil.isSuccess receives the listener together with the Result, so
                        // the listener callback for this login is made there rather than here.
                        ResultUtil.isSuccess(requestCode, result, userListener);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String errorStr = null;
                if (error.networkResponse != null) {
                    errorStr = new String(error.networkResponse.data);
                } else {
                    errorStr = error.getMessage();
                }
                userListener.onError(errorStr);
            }
        });
        request.setShouldCache(false);
        request.setTag(requestTag);
        VolleyHelper.getInstance().getRequestQueue().add(request);
    }

    @Override
    public void setPassword(String requestTag, final int requestCode, String account, String password, String identifier) {
        Map<String, String> params = new HashMap<>();
        params.put("account", account);
        params.put("password", password);
        params.put("identifier", identifier);
        GsonRequest<UserEntity> request = new GsonRequest<>(
                UserUri.getSetPasswordUrl(), params, null,
                new TypeToken<UserEntity>() {
                }.getType(),
                new Response.Listener<UserEntity>() {
                    @Override
                    public void onResponse(UserEntity userEntity) {
                        // No RequestHelper.update() call happens on this path, unlike the two
                        // login paths.
                        userListener.onSetPassword(requestCode, userEntity);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // This uses the same fallback as the other error handlers: the server body when a
                // response exists, otherwise the exception message.
                String errorStr = error.networkResponse != null
                        ? new String(error.networkResponse.data) : error.getMessage();
                userListener.onError(errorStr);
            }
        });
        request.setShouldCache(false);
        request.setTag(requestTag);
        VolleyHelper.getInstance().getRequestQueue().add(request);
    }
}
