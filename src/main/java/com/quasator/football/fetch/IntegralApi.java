package com.quasator.football.fetch;

/**
 * Loads a season's standings lists (integral groups, cup odds, cup group stages).
 */
public interface IntegralApi {

    void fetchSeasonData(String tag, int requestId, String date, int competitionId, int seasonId, int type);
}
