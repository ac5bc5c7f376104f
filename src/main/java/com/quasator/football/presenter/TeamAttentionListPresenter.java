package com.quasator.football.presenter;

public interface TeamAttentionListPresenter {
    /**
     * Mirrors PlayerAttentionListPresenter for teams.
     */
    void queryTeamAttention(String phone, int click_tag, int page, String uid);

}
