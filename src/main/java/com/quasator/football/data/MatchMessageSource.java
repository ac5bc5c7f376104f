package com.quasator.football.data;

/**
 * Loads the messages about a user's matches, or all of a user's messages.
 */
public interface MatchMessageSource {

    void loadMatchMessages(String tag, int requestId, String messageType, String userId, int gameId, int nofinish, int noself);

    void loadUserMessages(String tag, int requestId, String messageType, String userId);
}
