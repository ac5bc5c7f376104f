/*
 * Loads a page of rank data by league, type and season.
 */
package com.quasator.football.presenter;

public interface StatisticsPresenter {
    void loadRankData(String requestTag, int requestCode, int leagueId, int mType, int seasonId, int page, boolean isupdate);
}
