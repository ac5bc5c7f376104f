package com.quasator.football.interactor;

public interface TeamMatchInteractor {

    /**
     * No paging, and awayTeamId is a String here.
     */
    void getListData(String requestTag , int requestCode, String homeTeamId, String awayTeamId);
}
