/*
 * Requests one page of a rank list using u, item and a datatype.
 */
package com.quasator.football.interactor;

public interface RankListInteractor {

    /** 排行列表 */
    void getCommonListData(String requestTag , int requestCode, int u, String item, int datatype, int page);
}
