package com.quasator.football.bean;

/**
 * One row of a player ranking: name, place and total.
 */
public class BaseRankEntity {

    private String player_name_zh;
    private int ranking;
    private int total;

    public String getPlayer_name_zh() {
        return player_name_zh;
    }

    public int getRanking() {
        return ranking;
    }

    public int getTotal() {
        return total;
    }
}
