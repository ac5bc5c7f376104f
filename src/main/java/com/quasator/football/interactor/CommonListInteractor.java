package com.quasator.football.interactor;

public interface CommonListInteractor {

    /**
     * Subinterfaces inherit this method, so changing its parameters changes them as well.
     */
    void getCommonListData(String host , int eventId, String item, int packetType);
}
