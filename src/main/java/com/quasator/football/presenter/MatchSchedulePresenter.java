package com.quasator.football.presenter;

public interface MatchSchedulePresenter<T> {

    /**
     * Fixtures can load by team, by page, or by matchday.
     */
    void loadMatchByTeamId(String phone, int clickTag, int teamid, int competitionid, int seasonid, int type, boolean isupdate);

    void loadMatchListData(String phone, int clickTag, int competitionid, int seasonid, int page, boolean isupdate);

    void loadMatchByMatchDay(String phone, int clickTag, int competitionid, int seasonid, int type, boolean isupdate);

    void onItemClickListener(int position, T score);
}
