/*
 * Deprecated list contract: load by match id string and handle item clicks.
 */
package com.quasator.football.presenter;

@Deprecated
public interface ListPresenter<T> {
    void loadListData(String requestTag, int requestCode, String mMatchId, boolean flag);

    void onItemClickListener(int position, T info);
}
