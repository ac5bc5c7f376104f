package com.quasator.football.listener2;

/**
 * Reports a text value change for one id, along with its request tag and code.
 */
public interface TextUpdateCallback {
    void onTextUpdated(String requestTag, int requestCode, int id, String userId);
}
