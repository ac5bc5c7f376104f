package com.quasator.football.interactor;

public interface CupPlayerOffInteractor {

    /**
     * competition is a String here, not an int.
     */
    void getCommonListData(String requestTag , int requestCode, String item, String competition);
}
