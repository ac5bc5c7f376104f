package com.quasator.football.data;

/**
 * Loads a team's season statistics or ranks; T is the answered entity.
 */
public interface SeasonStatisticsFetcher<T> {

    void fetch(String tag, int requestId, String teamId, int seasonId, int competitionId, int type);
}
