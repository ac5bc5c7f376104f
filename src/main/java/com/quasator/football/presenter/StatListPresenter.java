package com.quasator.football.presenter;

public interface StatListPresenter<T> {
    /**
     * Not paged, and league and season ids are strings.
     */
    void loadListData(String userId, int mClickTag, String leaguesID, String seasonid, boolean isRefresh);

    void onItemClickListener(int position, T t);
}
