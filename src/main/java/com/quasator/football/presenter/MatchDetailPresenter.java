/*
 * Loads detail for one MatchExEntity, with a refresh flag.
 */
package com.quasator.football.presenter;

import com.quasator.football.bean.MatchExEntity;

public interface MatchDetailPresenter {
    void loadMatchData(String requestTag, int requestCode, MatchExEntity matchEntity, boolean isRefresh);
}
