package com.quasator.football.presenter;

public interface TeamBasePresenter<T> {
    /**
     * Loads one team's players for a season and type.
     */
    void getPlayers(String userId, int clickTag, int teamId, int seasonid, int type, boolean isupdate);

    void onItemClickListener(int position, T t);
}
