package com.quasator.football.interactor;

public interface CupPlayerOffInteractor {

    /**
     * seasonId is a String here, not an int.
     */
    void getCommonListData(String requestTag , int requestCode, String competitionId, String seasonId);
}
