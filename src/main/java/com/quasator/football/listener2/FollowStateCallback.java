package com.quasator.football.listener2;

/**
 * Reports one follow change with its request tag and code, localVersion, channelName and a flag.
 */
public interface FollowStateCallback {
    void onFollowChanged(String requestTag, int requestCode, String localVersion, String channelName, boolean flag);
}
