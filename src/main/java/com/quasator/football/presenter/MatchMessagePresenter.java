package com.quasator.football.presenter;

public interface MatchMessagePresenter {
    void getMatchMessage(String phone, int clickTag, String matchId, String phone2, int type, int page, int count, boolean isupdate);

    /**
     * This short overload passes page as a string and has no count.
     */
    void getMatchMessage(String phone, int clickTag, String mMatchId, String page, boolean isupdate);
}
