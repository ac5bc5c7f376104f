package com.quasator.football.listener2;

public interface DetailCallback<T> {
    void onDetailResult(int status, T data);

    /**
     * Note that token is an int here, unlike the String token used in the other callbacks.
     */
    void onDetailLoaded(String detail, int uid, int token, int result, boolean hasMessage);

    void onDetailSubmitted(String token, int uid, String value, int status, int column, boolean success);
}
