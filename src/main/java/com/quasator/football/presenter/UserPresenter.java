/*
 * Account actions: login by account and password, setting a password with an identifier, login
 * through a third-party user, and logout. setListener supplies the Context and the UserView.
 */
package com.quasator.football.presenter;

import android.content.Context;

import com.quasator.football.data.FB3rdUser;
import com.quasator.football.view.UserView;

public interface UserPresenter {
    void loginUser(String requestTag, int requestCode, String account, String password);

    void setPassword(String requestTag, int requestCode, String account, String password, String identifier);

    void setListener(Context context, UserView userView);

    void loginBy3rd(String requestTag, int requestCode, FB3rdUser fb3rdUser);

    void logoutUser();
}
