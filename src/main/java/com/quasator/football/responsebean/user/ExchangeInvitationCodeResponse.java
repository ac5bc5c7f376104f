package com.quasator.football.responsebean.user;

import com.quasator.football.bean.UserEntity;

/**
 * Reply of entering an invitation code: message, rule, match count and the updated user.
 */
public class ExchangeInvitationCodeResponse {

    private String info;
    private String exchange_rule;
    private String match_count;
    private UserEntity user;

    public String getInfo() {
        return info;
    }

    public String getExchange_rule() {
        return exchange_rule;
    }

    public String getMatch_count() {
        return match_count;
    }

    public UserEntity getUser() {
        return user;
    }
}
