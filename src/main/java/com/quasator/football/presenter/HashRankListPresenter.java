/*
 * Loads ranks by league, season, status and type, or by match id and type, and handles item
 * clicks.
 */
package com.quasator.football.presenter;

public interface HashRankListPresenter<T> {
    void loadRankData(String requestTag, int requestCode, int leagueid, int seasonid, int status, int type, boolean isupdate);

    void loadRankDataByPage(String phone, int clickTag, int matchId, int type, boolean isRefresh);

    void onItemClickListener(String phone, int clickTag, T data);
}
