/*
 * Loads a page of person statistics by competition, session and person type.
 */
package com.quasator.football.presenter;

public interface PerStatPresenter {
    void loadPerStatData(String requestTag, int requestCode, String competitionid, String sessionid, int mPersonType, int page, int isupdate, boolean mIsUpdate);
}
