/*
 * Loads a rank list by league and season; the request code is named clickTag here.
 */
package com.quasator.football.presenter;

public interface RankListPresenter<T> {

    void loadListData(String requestTag, int clickTag, int leaguesID, int seasonid, boolean isupdate);

    void onItemClickListener(int position, T data);
}
