/*
 * Reports a typed items result or a page-loaded notice with an end flag.
 */
package com.quasator.football.listener2;

public interface ListPageCallback<T> {
    void onItemsResult(int status, T o);

    void onItemsPageLoaded(String requestTag, int requestCode, String result, String id, boolean hasEnded);
}
