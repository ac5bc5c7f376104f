/*
 * A single stat-list request that takes only an item and a uid.
 */
package com.quasator.football.interactor;

public interface StatListInteractor<T> {

    void getStatListData(String requestTag, int requestCode, String item, String uid);

}
