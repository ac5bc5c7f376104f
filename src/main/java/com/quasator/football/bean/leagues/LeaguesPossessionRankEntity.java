/*
 * Ranking row for possession: a single float value added to the team and rank fields of
 * LeaguesRankBaseEntity.
 */
package com.quasator.football.bean.leagues;

public class LeaguesPossessionRankEntity extends LeaguesRankBaseEntity {
    private float possession;

    public float getPossession() {
        return possession;
    }

    public void setPossession(float possession) {
        this.possession = possession;
    }
}
