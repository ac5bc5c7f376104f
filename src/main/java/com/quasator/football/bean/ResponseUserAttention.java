package com.quasator.football.bean;

import com.quasator.football.bean.UserEntity;

/**
 * The user with the counts of what they follow (matches, players, teams) and the activity text.
 */
public class ResponseUserAttention {

    /**
     * 1 when the invitation entry carries a red dot.
     */
    private int invitation_dot;
    private UserEntity user;
    private String match;
    private String player;
    private String team;
    private String activity;

    public UserEntity getUser() {
        return user;
    }

    public String getMatch() {
        return match;
    }

    public void setMatch(String match) {
        this.match = match;
    }

    public String getPlayer() {
        return player;
    }

    public void setPlayer(String player) {
        this.player = player;
    }

    public String getTeam() {
        return team;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public String getActivity() {
        return activity;
    }

    public boolean showInvitationDot() {
        return invitation_dot == 1;
    }
}
