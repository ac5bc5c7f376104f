package com.quasator.football.interactor;

/**
 * Same shape as PlayerAttentionListInteractor: paged by page only.
 */
public interface TeamAttentionListInteractor {
    //关注列表
    void queryTeamAttention(String host, int eventId, int u, int page);
}
