/*
 * Holds one ranking row for goals conceded. It adds an int total and a float average to the team,
 * rank and season fields it inherits from LeaguesRankBaseEntity.
 */
package com.quasator.football.bean.leagues;

public class LeaguesConcededRankEntity extends LeaguesRankBaseEntity {
    private int conceded;
    private float concededAverage;

    public int getConceded() {
        return conceded;
    }

    public float getConcededAverage() {
        return concededAverage;
    }

    public void setConceded(int conceded) {
        this.conceded = conceded;
    }

    public void setConcededAverage(float concededAverage) {
        this.concededAverage = concededAverage;
    }
}
