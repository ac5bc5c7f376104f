package com.quasator.football.presenter;

/**
 * Besides the player id, loading also takes the match, the team and the position.
 */
public interface PlayerInfoPresenter {
    /**
     * @param clientID 客户端标识
     * @param clickTag 接口调用的tag
     * @param playerId 球员ID
     */

    void loadData(String clientID, int clickTag, String playerId, int matchId, int teamId, String position);
}
