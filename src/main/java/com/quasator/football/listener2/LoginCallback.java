/*
 * Login flow hooks: account login and registration by tag and code, logout, a login dialog given a
 * Context and LoginView, and third-party login with an FB3rdUser.
 */
package com.quasator.football.listener2;

import android.content.Context;

import com.quasator.football.data.FB3rdUser;
import com.quasator.football.view.LoginView;

public interface LoginCallback {
    void onLoginResult(String requestTag, int requestCode, String account, String password);

    void onRegisterResult(String requestTag, int requestCode, String account, String password, String identifier);

    void onLogout();

    void showLoginDialog(Context context, final LoginView callback);

    void onThirdPartyLogin(String requestTag, int requestCode, FB3rdUser user);
}
