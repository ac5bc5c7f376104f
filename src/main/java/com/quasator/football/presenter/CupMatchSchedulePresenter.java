package com.quasator.football.presenter;

public interface CupMatchSchedulePresenter<T> {

    /**
     * Loads one matchday by competition, season and type, one page at a time.
     */
    void loadMatchByMatchDayWithTitle(String phone, int clickTag, int competitionid, int seasonid, int matchday, int type, int page, boolean isupdate);
}
