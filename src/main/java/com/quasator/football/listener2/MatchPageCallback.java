/*
 * Match paging events: a typed result, then page loads, updates and refreshes, each tagged with
 * request tag, code, league and year.
 */
package com.quasator.football.listener2;

public interface MatchPageCallback<T> {
    void onMatchPageResult(int status, T o);

    void onMatchPageLoaded(String requestTag, int requestCode, int leagueId, int year, int startIndex, int limit, boolean hasEnded);

    void onMatchesUpdated(String requestTag, int requestCode, int id, int leagueId, int year, boolean flag);

    void onMatchesRefreshed(String requestTag, int requestCode, int id, int leagueId, int year, boolean flag);
}
