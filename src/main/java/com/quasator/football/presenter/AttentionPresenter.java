/*
 * Follow requests for a team, player or match; teams and players take an int status, matches a
 * string.
 */
package com.quasator.football.presenter;

public interface AttentionPresenter {
    void attentionTeam(String requestTag, int requestCode, int teamid, String token, int status);

    void attentionPlayer(String requestTag, int requestCode, int playerid, String token, int status);

    void attentionMatch(String requestTag, int requestCode, int matchid, String token, String add);
}
