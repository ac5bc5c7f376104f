/*
 * Reports a team's match list load with league ids and an end flag.
 */
package com.quasator.football.listener2;

public interface TeamMatchCallback {
    void onTeamMatchesLoaded(String requestTag, int requestCode, String id, String teamId, int leagueId, int leaguesId, int isTypeTag, boolean hasEnded);
}
