/*
 * A single stat-list request that takes item, type, u and a page number.
 */
package com.quasator.football.interactor;

public interface Stat2ListInteractor<T> {

    void getStatListData(String requestTag, int requestCode, String item, int type, int u, int page);

}
