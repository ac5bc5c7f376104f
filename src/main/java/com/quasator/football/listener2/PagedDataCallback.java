/*
 * Paged result callback; type parameter V is not used by either method.
 */
package com.quasator.football.listener2;

public interface PagedDataCallback<V, T> {
    void onPageResult(int status, T data);

    void onPageRefreshed(String requestTag, int requestCode, int id, int page, boolean hasEnded);
}
