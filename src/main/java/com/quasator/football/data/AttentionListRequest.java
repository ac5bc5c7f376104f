package com.quasator.football.data;

/**
 * Loads the players or teams a user follows.
 */
public interface AttentionListRequest {

    void loadAttentionList(String tag, int requestId, int type, String userId);
}
