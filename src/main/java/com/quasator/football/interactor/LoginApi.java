package com.quasator.football.interactor;

import com.quasator.football.data.FB3rdUser;

/**
 * Account log-in: by account and password, with a device identifier, or through a third-party
 * account.
 */
public interface LoginApi {

    void login(String requestTag, int requestCode, String account, String psd);

    void loginWithIdentifier(String requestTag, int requestCode, String account, String psd, String identifier);

    void cancel();

    void loginThirdParty(String requestTag, int requestCode, FB3rdUser currentUser);
}
