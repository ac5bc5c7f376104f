package com.quasator.football.interactor;

public interface PlayerInfoInteractor {

    /**
     * season is a String, while competition_id is an int.
     */
    void getCommonListData(String requestTag, int requestCode, String item, int u, int competition_id, String season);
}
