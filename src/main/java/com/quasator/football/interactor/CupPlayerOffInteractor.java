package com.quasator.football.interactor;

public interface CupPlayerOffInteractor {

    /**
     * competition is a String here, not an int.
     */
    void getCommonListData(String host , int eventId, String item, String competition);
}
