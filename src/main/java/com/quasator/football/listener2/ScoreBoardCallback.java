package com.quasator.football.listener2;

public interface ScoreBoardCallback {
    /**
     * Reports the live option for a matchId and an eventId, with a flag that skips the loading message.
     */
    void onScoreBoardUpdated(String requestTag, int requestCode, int matchId, int eventId, int live, boolean isShownLoadingText);
}
