/*
 * Loads a cup schedule page by competition, season, stage and type.
 */
package com.quasator.football.presenter;

public interface CupMatchSchedulePresenter<T> {

    void loadMatchByMatchDayWithTitle(String requestTag, int requestCode, int competitionId, int seasonId, int stageId, int type, int page, boolean isupdate);
}
