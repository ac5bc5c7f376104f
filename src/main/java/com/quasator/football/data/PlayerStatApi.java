package com.quasator.football.data;

/**
 * Loads a player's (or team's) statistics list; T is the statistics item.
 */
public interface PlayerStatApi<T> {

    void fetch(String tag, int requestId, String seasonId, String playerId);
}
