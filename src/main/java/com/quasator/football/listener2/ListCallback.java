/*
 * List events: a refresh with paging values, a load notice, and a typed item keyed by token and
 * uid.
 */
package com.quasator.football.listener2;

public interface ListCallback<T> {
    void onListRefreshed(String requestTag, int requestCode, int leagueId, int pageNo, int previousLeague, int limit, boolean hasEnded);

    void onListLoaded(String requestTag, int requestCode, int leagueId, int leaguesId, boolean hasEnded);

    void onListItemLoaded(String token, int uid, T result);
}
