package com.quasator.football.presenter;

/**
 * Besides the player id, loading also takes the competition, the season and the user id.
 */
public interface PlayerInfoPresenter {
    /**
     * @param requestTag 客户端标识
     * @param requestCode 接口调用的tag
     * @param playerId 球员ID
     */

    void loadData(String requestTag, int requestCode, String playerId, int competitionId, int seasonId, String userId);
}
