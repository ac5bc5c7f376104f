package com.quasator.football.interactor;

public interface PlayerInfoInteractor {

    /**
     * season is a String, while competition_id is an int.
     */
    void getCommonListData(String host, int eventId, String item, int u, int competition_id, String season);
}
