package com.quasator.football.listener2;

/**
 * All three updates share requestTag, requestCode, action and userId; only the type of the last
 * argument differs.
 */
public interface AttentionUpdateApi {

    void updateAttention(String requestTag, int requestCode, int action, String userId, String gameId);

    void updateAttentionState(String requestTag, int requestCode, int action, String userId, int playerId);

    void updateAttentionFlag(String requestTag, int requestCode, int action, String userId, int teamId);
}
