package com.quasator.football.interactor;

/**
 * Same parameter layout as PlayerInfoInteractor, with userId also a String.
 */
public interface TeamInfoInteractor {

    /** 球队统计资料 */
    void getCommonListData(String requestTag, int requestCode, String teamId, int u, int c_id, String userId);
}
