package com.quasator.football.listener2;

public interface RecordPageCallback<T> {
    void onRecordResult(int status, T o);

    /**
     * The page callback passes the record as a string, along with the page number.
     */
    void onRecordPageLoaded(String requestTag, int requestCode, String record, int page, boolean hasEnded);
}
