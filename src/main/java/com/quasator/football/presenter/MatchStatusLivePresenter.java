package com.quasator.football.presenter;

public interface MatchStatusLivePresenter {
    /**
     * matchId is an int here.
     */
    void getMatchStatusLive(String requestTag, int requestCode, int matchId, int eventId, int live, boolean isupdate);
}
