package com.quasator.football.listener2;

public interface ChangeCallback {
    /**
     * Reports a changed string value for one id, with its request tag and code.
     */
    void onChanged(String requestTag, int requestCode, int id, String userId);
}
