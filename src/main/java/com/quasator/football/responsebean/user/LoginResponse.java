package com.quasator.football.responsebean.user;

import com.quasator.football.bean.UserEntity;

/**
 * Reply of a login: the user and a notice message to show.
 */
public class LoginResponse {

    private UserEntity user;
    private String notice_message;

    public UserEntity getUser() {
        return user;
    }

    public String getNotice_message() {
        return notice_message;
    }
}
