/*
 * Requests one page of a player attention list by u and a page number.
 */
package com.quasator.football.interactor;

public interface PlayerAttentionListInteractor {
    //关注列表
    void queryPlayerAttention(String requestTag, int requestCode, int u, int page);
}
