package com.quasator.football.listener2;

/**
 * Reports one follow change with its status, value, type and a flag.
 */
public interface FollowStateCallback {
    void onFollowChanged(String requestTag, int requestCode, String value, String type, boolean flag);
}
