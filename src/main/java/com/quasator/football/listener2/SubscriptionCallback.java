package com.quasator.football.listener2;

public interface SubscriptionCallback {
    /**
     * Same shape as NoticeCallback: value, id, remindId and content text.
     */
    void onSubscribed(String requestTag, int requestCode, String playerId, int competitionId, int seasonId, String userId);
}
