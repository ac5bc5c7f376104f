/*
 * Loads list data for a competition and season, both passed as strings.
 */
package com.quasator.football.presenter;

public interface CupPlayerOffPresenter {
    void loadListData(String requestTag, int requestCode, String competitionId, String seasonId, boolean isupdate);
}
