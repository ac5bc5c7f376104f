package com.quasator.football.interactor;

public interface TeamMatchInteractor {

    /**
     * No paging, and competition is a String here.
     */
    void getListData(String host , int eventId, String item, String competition);
}
