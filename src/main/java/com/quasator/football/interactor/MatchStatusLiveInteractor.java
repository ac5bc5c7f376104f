package com.quasator.football.interactor;

/**
 * 比赛事件&比赛动画
 */
public interface MatchStatusLiveInteractor<T> {
    /**
     * eventId and live are int values passed through alongside gameId.
     */
    void getMatchStatusLive(String requestTag , int requestCode, int gameId, int eventId , int live);
}
