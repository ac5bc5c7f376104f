package com.quasator.football.interactor;

/**
 * Loads the players of a competition's season.
 */
public interface LeaguesPlayerApi {

    void fetchLeaguePlayers(String requestTag, int requestCode, String competitionId, int seasonId);
}
