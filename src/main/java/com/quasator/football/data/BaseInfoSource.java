package com.quasator.football.data;

/**
 * Loads the base lists of the data tab: competitions, a competition's teams and a team's players.
 */
public interface BaseInfoSource {

    void fetchLeagues(String requestTag, int requestCode);

    void fetchPlayers(String requestTag, int requestCode, int teamId, int compId, int seasonId);

    void fetchTeams(String requestTag, int requestCode, int compId, int seasonId);
}
