package com.quasator.football.data;

/**
 * Loads the rank titles (or the ranked players) of a season, team or competition.
 */
public interface PlayerRankTitleFetcher {

    void fetch(String tag, int requestId, int seasonId, String teamId, int type, int matchType);
}
