/*
 * Loads a statistics list by league and season strings, with item clicks.
 */
package com.quasator.football.presenter;

public interface StatListPresenter<T> {
    void loadListData(String requestTag, int requestCode, String leaguesID, String seasonid, boolean isRefresh);

    void onItemClickListener(int position, T t);
}
