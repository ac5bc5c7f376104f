/*
 * Three detail events: a typed result, a load notice and a submit outcome.
 */
package com.quasator.football.listener2;

public interface DetailCallback<T> {
    void onDetailResult(int status, T data);

    void onDetailLoaded(String requestTag, int requestCode, int token, int result, boolean hasMessage);

    void onDetailSubmitted(String requestTag, int requestCode, String value, int status, int column, boolean success);
}
