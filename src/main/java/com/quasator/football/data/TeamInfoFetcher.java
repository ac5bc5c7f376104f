package com.quasator.football.data;

/**
 * Loads a team's information for a season and competition, as seen by the given user.
 */
public interface TeamInfoFetcher {

    void fetch(String tag, int requestId, String teamId, int seasonId, int competitionId, String userId);
}
