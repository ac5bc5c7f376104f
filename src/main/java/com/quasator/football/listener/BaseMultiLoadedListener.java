/*
 * Generic load callback: a typed result with an event tag, or a failure string.
 */
package com.quasator.football.listener;

public interface BaseMultiLoadedListener<T> {
    // 成功
    void onSuccess(int eventTag, T results);

    // 异常错误
    void onException(String error);

    // 错误
    void onError(String msg);
}
