package com.quasator.football.presenter;

public interface AttentionPresenter {
    /**
     * Team and player calls take an int status. The match call takes a string add instead.
     */
    void attentionTeam(String userphone, int clickTag, int teamid, String type, int status);

    void attentionPlayer(String userphone, int clickTag, int playerid, String type, int status);

    void attentionMatch(String userphone, int clickTag, int matchid, String type, String add);
}
