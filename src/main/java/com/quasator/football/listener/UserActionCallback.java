/*
 * Callback with one method per kind of user-related reply; each success method gets the request
 * id, while the two failure methods receive only a message string.
 */
package com.quasator.football.listener;

import com.quasator.football.bean.BaseResponseEntity;
import com.quasator.football.bean.UserEntity;

public interface UserActionCallback {
    void onUserLoaded(int requestId, UserEntity user);

    void onBaseResponse(int requestId, BaseResponseEntity response);

    void onUserSaved(int requestId, UserEntity user);

    void onTextResult(int requestId, String text);

    void onMessageResult(int requestId, String message);

    void onUserRefreshed(int requestId, UserEntity user);

    void onError(String message);

    void onException(String message);
}
