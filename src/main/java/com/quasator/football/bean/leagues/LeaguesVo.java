/*
 * Wraps a list of LeaguesRankEntity rows together with two ints, matchday and round_type. The
 * getter returns the stored list itself, so any change made through it shows up in this object.
 */
package com.quasator.football.bean.leagues;

import com.quasator.football.bean.LeaguesRankEntity;

import java.util.List;

public class LeaguesVo {
    private List<LeaguesRankEntity> list;
    private int matchday;
    private int round_type;

    public List<LeaguesRankEntity> getList() {
        return list;
    }

    public int getMatchday() {
        return matchday;
    }

    public int getRound_type() {
        return round_type;
    }

    public void setList(List<LeaguesRankEntity> list) {
        this.list = list;
    }

    public void setMatchday(int matchday) {
        this.matchday = matchday;
    }

    public void setRound_type(int round_type) {
        this.round_type = round_type;
    }
}
