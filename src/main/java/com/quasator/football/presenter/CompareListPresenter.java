package com.quasator.football.presenter;

import com.quasator.football.bean.CompareEntity;

public interface CompareListPresenter<T> {
    /**
     * The match id is an int here, and the stage arrives as a whole CompareEntity.
     */
    void loadCompareData(String mUserId, int mClickTag, int mMatchId, CompareEntity mMCompetitionStage, boolean isRefresh);

    void onItemClickListener(int position, T data);
}
