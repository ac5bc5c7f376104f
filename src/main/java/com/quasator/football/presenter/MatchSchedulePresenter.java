/*
 * Schedule loader with three queries, by team, by page and by match day, each scoped to a
 * competition and season, plus a click handler for one item.
 */
package com.quasator.football.presenter;

public interface MatchSchedulePresenter<T> {

    void loadMatchByTeamId(String requestTag, int requestCode, int teamId, int competitionId, int seasonId, int type, boolean isupdate);

    void loadMatchListData(String requestTag, int requestCode, int competitionId, int seasonid, int page, boolean isupdate);

    void loadMatchByMatchDay(String requestTag, int requestCode, int competitionid, int seasonid, int type, boolean isupdate);

    void onItemClickListener(int position, T score);
}
