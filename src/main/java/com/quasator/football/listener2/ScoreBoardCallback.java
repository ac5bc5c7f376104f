package com.quasator.football.listener2;

public interface ScoreBoardCallback {
    /**
     * Reports one score for an id and a remindId, with an error flag.
     */
    void onScoreBoardUpdated(String requestTag, int requestCode, int id, int remindId, int score, boolean hasError);
}
