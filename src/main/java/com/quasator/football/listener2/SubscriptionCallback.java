package com.quasator.football.listener2;

public interface SubscriptionCallback {
    /**
     * Same shape as NoticeCallback: player, competition and season ids and the user id.
     */
    void onSubscribed(String requestTag, int requestCode, String playerId, int competitionId, int seasonId, String userId);
}
