/*
 * Loads a match's events by id and status, and handles item clicks.
 */
package com.quasator.football.presenter;

public interface EventListPresenter<T> {
    void loadEventData(String requestTag, int requestCode, String matchId, int mStatus, boolean isupdate);

    void onItemClickListener(int position, T score);
}
