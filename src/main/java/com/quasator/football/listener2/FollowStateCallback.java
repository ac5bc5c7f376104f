package com.quasator.football.listener2;

/**
 * Reports one follow change with its status, value, type and a flag.
 */
public interface FollowStateCallback {
    void onFollowChanged(String token, int status, String value, String type, boolean flag);
}
