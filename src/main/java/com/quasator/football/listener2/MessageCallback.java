package com.quasator.football.listener2;

public interface MessageCallback {
    /**
     * Identified by a request tag and code, with content text and a flag.
     */
    void onMessageResult(String requestTag, int requestCode, String token, String content, boolean flag);
}
