/*
 * Declares one list request keyed by item and an int packetType, and other interfaces extend it.
 */
package com.quasator.football.interactor;

public interface CommonListInteractor {

    void getCommonListData(String requestTag , int requestCode, String item, int packetType);
}
