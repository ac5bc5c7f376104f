package com.quasator.football.listener2;

/**
 * Reports one follow change with its request tag and code, value, type and a flag.
 */
public interface FollowStateCallback {
    void onFollowChanged(String requestTag, int requestCode, String value, String type, boolean flag);
}
