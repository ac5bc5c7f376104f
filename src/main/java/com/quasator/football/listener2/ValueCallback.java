package com.quasator.football.listener2;

public interface ValueCallback {
    /**
     * Carries only a token, a status code and one boolean.
     */
    void onValueChanged(String token, int status, boolean flag);
}
