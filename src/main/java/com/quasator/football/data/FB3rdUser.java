package com.quasator.football.data;

/**
 * Data of a user who logs in through a third party. The fields are set and read directly.
 */
public class FB3rdUser {

    public String source;
    // identifier: 第三方登录用户标识
    public String identifier;
    // nickname: 第三方用户昵称
    public String nickname;
    // head: 第三方头像地址
    public String head;
    // token: 第三方登录token
    public String token;
    public String sex;
}
