package com.quasator.football.listener2;

/**
 * All three updates share token, uid, remindId and attentionType; only the type of the last
 * argument differs.
 */
public interface AttentionUpdateApi {

    void updateAttention(String token, int uid, int remindId, String attentionType, String value);

    void updateAttentionState(String token, int uid, int remindId, String attentionType, int status);

    void updateAttentionFlag(String token, int uid, int remindId, String attentionType, int state);
}
