package com.quasator.football.presenter;

public interface TeamBasePresenter<T> {
    /**
     * Loads one team's players for a competition and season.
     */
    void getPlayers(String requestTag, int requestCode, int teamId, int competitionId, int seasonId, boolean isupdate);

    void onItemClickListener(int position, T t);
}
