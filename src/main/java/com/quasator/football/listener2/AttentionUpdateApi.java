package com.quasator.football.listener2;

/**
 * All three updates share token, uid, remindId and attentionType; only the type of the last
 * argument differs.
 */
public interface AttentionUpdateApi {

    void updateAttention(String requestTag, int requestCode, int action, String userId, String gameId);

    void updateAttentionState(String requestTag, int requestCode, int action, String userId, int playerId);

    void updateAttentionFlag(String requestTag, int requestCode, int action, String userId, int teamId);
}
