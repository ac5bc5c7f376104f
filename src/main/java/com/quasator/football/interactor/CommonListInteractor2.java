/*
 * Like CommonListInteractor, but it replaces packetType with type, page and pageSize arguments.
 */
package com.quasator.football.interactor;

public interface CommonListInteractor2 {

    void getCommonListData(String requestTag , int requestCode, String item , int type, int page, int pageSize);
}
