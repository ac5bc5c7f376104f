package com.quasator.football.listener2;

public interface NoticeCallback {
    /**
     * Carries a value, an id, a remindId and content text together with the request tag and code.
     */
    void onNoticeUpdated(String requestTag, int requestCode, String value, int id, int remindId, String content);
}
