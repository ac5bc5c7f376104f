package com.quasator.football.listener2;

public interface ValueCallback {
    /**
     * Carries only a token, a status code and one boolean.
     */
    void onValueChanged(String requestTag, int requestCode, boolean flag);
}
