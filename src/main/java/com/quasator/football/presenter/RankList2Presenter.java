/*
 * Loads a rank list by league and season and handles item clicks.
 */
package com.quasator.football.presenter;

public interface RankList2Presenter<V, T> {
    void loadListData(String requestTag, int requestCode, int leaguesID, int seasonid, boolean isupdate);

    void onItemClickListener(int position, T data);
}
