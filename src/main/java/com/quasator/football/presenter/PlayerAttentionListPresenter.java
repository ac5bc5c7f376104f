package com.quasator.football.presenter;

public interface PlayerAttentionListPresenter {
    /**
     * Paged by page and narrowed to the given uid.
     */
    void queryPlayerAttention(String phone, int click_tag, int page, String uid);

}
