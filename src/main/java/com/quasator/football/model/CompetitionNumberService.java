package com.quasator.football.model;

/**
 * Loads one list about a competition or a match (events, ranks, followed items, prospects):
 * requestId is handed back with the answer, key and value select what is loaded.
 */
public interface CompetitionNumberService {

    void fetchCompetitionNumbers(String tag, int requestId, String key, int value);
}
