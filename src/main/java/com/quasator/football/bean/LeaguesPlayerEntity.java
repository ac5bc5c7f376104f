/*
 * Mutable holder for one ranking snapshot: matchday and round numbers plus a player ranking list
 * and a team ranking list. Each accessor reads or writes one field, so the lists stay null and the
 * ints 0 until set.
 */
package com.quasator.football.bean;

import java.util.List;

public class LeaguesPlayerEntity {
    private int matchday;
    private List<PlayerRankEntity> player;  //球员排名
    private int round_number;
    private int round_type;


    /**
     * Set and returned as the same reference, with no copy made.
     */
    private List<LeaguesRankEntity> team;//球队排名

    public int getMatchday() {
        return matchday;
    }

    public List<PlayerRankEntity> getPlayer() {
        return player;
    }

    public int getRound_number() {
        return round_number;
    }

    public int getRound_type() {
        return round_type;
    }

    public List<LeaguesRankEntity> getTeam() {
        return team;
    }

    public void setMatchday(int matchday) {
        this.matchday = matchday;
    }

    public void setPlayer(List<PlayerRankEntity> player) {
        this.player = player;
    }

    public void setRound_number(int round_number) {
        this.round_number = round_number;
    }

    public void setRound_type(int round_type) {
        this.round_type = round_type;
    }

    public void setTeam(List<LeaguesRankEntity> team) {
        this.team = team;
    }
}
