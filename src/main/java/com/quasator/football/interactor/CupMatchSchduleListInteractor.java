package com.quasator.football.interactor;

/**
 * Needs a season as well as page and pageSize, unlike getListDataByMatchDay in the league version.
 */
public interface CupMatchSchduleListInteractor {
    //杯赛比赛ByMatchday
    void getListDataByMatchDayWithTitle(String requestTag , int requestCode, int item , int type, int season, int page, int pageSize);
}
