package com.quasator.football.listener2;

public interface SubscriptionCallback {
    /**
     * Same shape as NoticeCallback: value, id, remindId and content text.
     */
    void onSubscribed(String requestTag, int requestCode, String value, int id, int remindId, String content);
}
