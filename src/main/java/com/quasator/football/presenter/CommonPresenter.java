/*
 * Loads list data for a match id, with a refresh flag.
 */
package com.quasator.football.presenter;

public interface CommonPresenter {
    void loadListData(String requestTag, int requestCode, String mMatchId, boolean mIsRefresh);

}
