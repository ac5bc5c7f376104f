package com.quasator.football.listener2;

public interface ValueCallback {
    /**
     * Carries only a request tag, a request code and one boolean.
     */
    void onValueChanged(String requestTag, int requestCode, boolean flag);
}
