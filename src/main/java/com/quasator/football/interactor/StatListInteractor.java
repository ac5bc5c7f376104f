package com.quasator.football.interactor;

public interface StatListInteractor<T> {

    /**
     * No paging: one call covers one item and uid.
     */
    void getStatListData(String host, int eventId, String item, String uid);

}
