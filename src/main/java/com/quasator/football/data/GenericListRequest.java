package com.quasator.football.data;

/**
 * Loads a list about one match (e.g. its status); T is the list's entity.
 */
public interface GenericListRequest<T> {

    void loadMatchStatus(String tag, int requestId, int matchId, int eventId, int option);
}
