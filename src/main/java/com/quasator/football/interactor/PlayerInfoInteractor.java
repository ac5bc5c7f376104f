package com.quasator.football.interactor;

public interface PlayerInfoInteractor {

    /**
     * userId is a String, while competitionId is an int.
     */
    void getCommonListData(String requestTag, int requestCode, String playerId, int competitionId, int seasonId, String userId);
}
