package com.quasator.football.presenter;

public interface ClientPresenter {
    /**
     * Besides the phone, the check also sends the device imei and a source string.
     */
    void checkVersion(String phone, int eventTag, String imei, String source, boolean flag);
}
