package com.quasator.football.interactor;

public interface TeamMatchInteractor {

    /**
     * No paging, and competition is a String here.
     */
    void getListData(String requestTag , int requestCode, String item, String competition);
}
