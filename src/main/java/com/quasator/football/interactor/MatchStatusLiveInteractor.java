package com.quasator.football.interactor;

/**
 * 比赛事件&比赛动画
 */
public interface MatchStatusLiveInteractor<T> {
    /**
     * status and user are int values passed through alongside u.
     */
    void getMatchStatusLive(String requestTag , int requestCode, int u, int status , int user);
}
