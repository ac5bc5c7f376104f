/*
 * Loads a team's info by team id, type, match id and user id.
 */
package com.quasator.football.presenter;

public interface TeamInfoPresenter {
    /**
     * @param userId   用户ID
     */
    void loadData(String requestTag, int requestCode, String teamId, int type, int matchId, String userId);
}
