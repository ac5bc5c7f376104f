/*
 * Generic result callback: success carries the request id, errors only text.
 */
package com.quasator.football.listener;

public interface ResultCallback<T> {
    void onSuccess(int requestId, T result);

    void onError(String error);

    void onException(String exception);
}
