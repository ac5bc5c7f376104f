package com.quasator.football.presenter;

public interface CupPlayerOffPresenter {
    /**
     * League and season ids are strings here, not ints.
     */
    void loadListData(String phone, int clickTag, String leagueId, String seasonid, boolean isupdate);
}
