/*
 * Reports a filter result or a saved filter, each keyed by token and league id.
 */
package com.quasator.football.listener2;

public interface MatchFilterCallback {
    void onMatchFiltered(String requestTag, int requestCode, String token, String leagueId, int value, int status, int column, boolean hasMore);

    void onMatchFilterSaved(String requestTag, int requestCode, String token, String leagueId, boolean flag);
}
