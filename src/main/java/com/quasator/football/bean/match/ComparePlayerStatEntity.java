/*
 * Pairs two PlayerStatEntity objects, one for the home side and one for the away side, so both can
 * be read together. Either one stays null until it is set.
 */
package com.quasator.football.bean.match;

public class ComparePlayerStatEntity {
    private PlayerStatEntity awayPlayer;
    private PlayerStatEntity homePlayer;

    public PlayerStatEntity getAwayPlayer() {
        return awayPlayer;
    }

    public PlayerStatEntity getHomePlayer() {
        return homePlayer;
    }

    public void setAwayPlayer(PlayerStatEntity awayPlayer) {
        this.awayPlayer = awayPlayer;
    }

    public void setHomePlayer(PlayerStatEntity homePlayer) {
        this.homePlayer = homePlayer;
    }

}
