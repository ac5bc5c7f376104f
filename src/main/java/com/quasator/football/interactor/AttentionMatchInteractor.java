package com.quasator.football.interactor;

/**
 * Attention to a match takes a String gameId, while player and team take an int playerId or teamId.
 */
public interface AttentionMatchInteractor {

    /** 关注赛事 */
    void attentionMatch(String requestTag, int requestCode ,int userId,String token,String gameId);

    /** 关注球员 */
    void attentionPlayer(String requestTag, int requestCode ,int userId,String token,int playerId);

    /** 关注球队 */
    void attentionTeam(String requestTag, int requestCode ,int userId,String token,int teamId);

}
