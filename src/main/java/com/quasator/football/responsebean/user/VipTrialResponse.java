package com.quasator.football.responsebean.user;

/**
 * Reply of a VIP trial request: the message to show.
 */
public class VipTrialResponse {

    private String info;

    public String getInfo() {
        return info;
    }
}
