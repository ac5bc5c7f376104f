/*
 * Loads data for one MatchEntity and an int type, with a refresh flag.
 */
package com.quasator.football.presenter;

import com.quasator.football.bean.MatchEntity;

public interface MatchDataPresenter {
    void loadMatchData(String requestTag, int requestCode, MatchEntity matchEntity, int type, boolean isRefresh);

}
