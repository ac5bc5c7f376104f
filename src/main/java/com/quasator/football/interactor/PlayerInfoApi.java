package com.quasator.football.interactor;

/**
 * Loads a player's information for a season and competition.
 */
public interface PlayerInfoApi {

    void loadPlayerInfo(String tag, int requestId, String playerId, int competitionId, int seasonId, String userId);
}
