package com.quasator.football.listener2;

/**
 * Reports a text value change for one id, along with its status.
 */
public interface TextUpdateCallback {
    void onTextUpdated(String requestTag, int requestCode, int id, String value);
}
