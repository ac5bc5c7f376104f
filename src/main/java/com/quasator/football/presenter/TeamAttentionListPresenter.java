/*
 * Loads one page of a given user's followed teams.
 */
package com.quasator.football.presenter;

public interface TeamAttentionListPresenter {
    void queryTeamAttention(String requestTag, int requestCode, int page, String userId);

}
