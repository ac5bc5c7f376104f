/*
 * Loads a paged statistics list by a league id string and type, and handles item clicks.
 */
package com.quasator.football.presenter;

public interface Stat2ListPresenter<T> {
    void loadListData(String requestTag, int requestCode, String leaguesID, int type, int page, int pageSize, boolean isRefresh);

    void onItemClickListener(int position, T t);
}
