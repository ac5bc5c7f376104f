/*
 * Requests one page of a team attention list by u and a page number.
 */
package com.quasator.football.interactor;

public interface TeamAttentionListInteractor {
    //关注列表
    void queryTeamAttention(String requestTag, int requestCode, int u, int page);
}
