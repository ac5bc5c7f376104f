package com.quasator.football.bean.player;

/**
 * Common part of the per-stat player entities: the player's ranking in the stat.
 */
public class BasePlayerInfoEntity {

    private int ranking;    //排名

    public int getRanking() {
        return ranking;
    }
}
