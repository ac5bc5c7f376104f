/*
 * Typed list result plus a page-loaded notice keyed by id and year.
 */
package com.quasator.football.listener2;

public interface PagedListCallback<T> {
    void onListResult(int status, T o);

    void onListPageLoaded(String requestTag, int requestCode, int id, int year, boolean hasEnded);
}
