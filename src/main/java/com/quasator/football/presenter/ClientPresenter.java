package com.quasator.football.presenter;

public interface ClientPresenter {
    /**
     * Besides the request tag and code, the check also sends the app version and a channel string.
     */
    void checkVersion(String requestTag, int requestCode, String version, String channelNo, boolean isPullTorefresh);
}
