package com.quasator.football.listener2;

import android.content.Context;

import com.quasator.football.data.FB3rdUser;
import com.quasator.football.view.LoginView;

public interface LoginCallback {
    void onLoginResult(String id, int year, String token, String content);

    void onRegisterResult(String id, int year, String token, String content, String date);

    void onLogout();

    /**
     * Needs a Context to show the dialog; the outcome comes back through the given LoginView.
     */
    void showLoginDialog(Context context, final LoginView callback);

    void onThirdPartyLogin(String uid, int users, FB3rdUser user);
}
