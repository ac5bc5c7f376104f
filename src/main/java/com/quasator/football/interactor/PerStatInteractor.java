/*
 * A single stat-list request that takes item, uid and the three ints c, type and mid.
 */
package com.quasator.football.interactor;

public interface PerStatInteractor<T> {

    void getStatListData(String requestTag, int requestCode, String item,String uid, int c, int type, int mid);

}
