package com.quasator.football.presenter;

import com.quasator.football.bean.MatchEntity;

public interface MatchDataPresenter {
    /**
     * Takes the whole MatchEntity rather than just its id.
     */
    void loadMatchData(String mUserId, int mClickTag, MatchEntity mMatchEntity, int type, boolean isRefresh);

}
