/*
 * Requests competition data, with a flag saying whether to update.
 */
package com.quasator.football.presenter;

public interface CompetitionConfigPresenter {
    void getCompetitionData(String requestTag, int requestCode, boolean isupdate);
}
