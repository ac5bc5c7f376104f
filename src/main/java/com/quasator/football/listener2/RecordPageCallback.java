package com.quasator.football.listener2;

public interface RecordPageCallback<T> {
    void onRecordResult(int status, T o);

    /**
     * The page callback passes the matchId as a string, along with the page number.
     */
    void onRecordPageLoaded(String requestTag, int requestCode, String matchId, int page, boolean hasEnded);
}
