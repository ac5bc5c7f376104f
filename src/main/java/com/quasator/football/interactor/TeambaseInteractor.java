package com.quasator.football.interactor;

/**
 * 球队
 */
public interface TeambaseInteractor<T> {
    /** 球队下球员列表 */
    void getPlayers(String requestTag, int requestCode, int team_id, int competitionId, int seasonId);
}
