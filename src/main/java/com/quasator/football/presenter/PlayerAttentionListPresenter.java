package com.quasator.football.presenter;

public interface PlayerAttentionListPresenter {
    /**
     * Paged by page and narrowed to the given userId.
     */
    void queryPlayerAttention(String requestTag, int requestCode, int page, String userId);

}
