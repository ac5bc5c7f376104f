package com.quasator.football.interactor;

/**
 * Needs a seasonId and stageId as well as page and pageSize, unlike getListDataByMatchDay in the league version.
 */
public interface CupMatchSchduleListInteractor {
    //杯赛比赛ByMatchday
    void getListDataByMatchDayWithTitle(String requestTag , int requestCode, int competitionId , int seasonId, int stageId, int page, int pageSize);
}
