package com.quasator.football.interactor;

/**
 * Loads a player's information for a season and competition.
 */
public interface PlayerInfoApi {

    void loadPlayerInfo(String tag, int id, String seasonId, int teamId, int competitionId, String playerId);
}
