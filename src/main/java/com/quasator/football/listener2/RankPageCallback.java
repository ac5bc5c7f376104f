/*
 * Typed rank result plus a page-loaded notice with page, id and more flag.
 */
package com.quasator.football.listener2;

public interface RankPageCallback<T> {
    void onRankResult(int status, T result);

    void onRankPageLoaded(String requestTag, int requestCode, String result, int page, int id, int has, boolean hasMore);
}
