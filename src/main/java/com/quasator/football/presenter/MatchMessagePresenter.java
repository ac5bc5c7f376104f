package com.quasator.football.presenter;

public interface MatchMessagePresenter {
    void getMatchMessage(String requestTag, int requestCode, String matchId, String userId, int gameId, int isNew, int onlyShowSubscribe, boolean isupdate);

    /**
     * This short overload has no gameId, isNew or onlyShowSubscribe.
     */
    void getMatchMessage(String requestTag, int requestCode, String matchId, String userId, boolean isupdate);
}
