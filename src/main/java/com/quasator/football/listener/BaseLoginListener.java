/*
 * Account-event callbacks, each success with an int event tag: login, register and set-password
 * get a UserEntity, logout a BaseResponseEntity, and code requests a message string.
 */
package com.quasator.football.listener;

import com.quasator.football.bean.BaseResponseEntity;
import com.quasator.football.bean.UserEntity;

public interface BaseLoginListener {
    // 成功
    void onLogin(int eventTag, UserEntity user);

    void onRegister(int eventTag, UserEntity user);

    void onLoginOut(int eventTag, BaseResponseEntity user);

    void onSetPassword(int eventTag, UserEntity user);

    void onGetCode(int eventTag, String msg);

    void onVerifyCode(int eventTag, String msg);

    // 异常错误
    void onException(String error);

    // 错误
    void onError(String msg);
}
