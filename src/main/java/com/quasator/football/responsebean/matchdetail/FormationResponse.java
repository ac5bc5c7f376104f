/*
 * Holds the home and away SquadEntity values of a formation response. Each getter returns what its
 * setter last stored, or null if it was never set.
 */
package com.quasator.football.responsebean.matchdetail;

import com.quasator.football.bean.match.SquadEntity;

public class FormationResponse {
    private SquadEntity home;
    private SquadEntity away;

    public SquadEntity getAway() {
        return away;
    }

    public SquadEntity getHome() {
        return home;
    }

    public void setAway(SquadEntity away) {
        this.away = away;
    }

    public void setHome(SquadEntity home) {
        this.home = home;
    }
}
