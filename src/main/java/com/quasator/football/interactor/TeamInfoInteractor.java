package com.quasator.football.interactor;

/**
 * Same parameter layout as PlayerInfoInteractor, with season also a String.
 */
public interface TeamInfoInteractor {

    /** 球队统计资料 */
    void getCommonListData(String requestTag, int requestCode, String item, int u, int c_id, String season);
}
