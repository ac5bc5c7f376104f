/*
 * Declares one list request that takes a tag, a code, an int u and a userId string.
 */
package com.quasator.football.interactor;

public interface CommonAttentionListInteractor {
    void getCommonListData(String requestTag , int requestCode, int u, String userId);
}
