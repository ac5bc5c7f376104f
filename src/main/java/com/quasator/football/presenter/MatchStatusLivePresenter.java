package com.quasator.football.presenter;

public interface MatchStatusLivePresenter {
    /**
     * Unlike most loaders, this one takes no click tag. matchId is an int.
     */
    void getMatchStatusLive(String userId, int matchId, int state, int seasonid, int competitionid, boolean isupdate);
}
