/*
 * Ranking row for passing. It extends LeaguesRankBaseEntity with an int pass count and three float
 * figures: passAverage, passLength and passSucess.
 */
package com.quasator.football.bean.leagues;

public class LeaguesPassRankEntity extends LeaguesRankBaseEntity {
    private int pass;
    private float passAverage;
    private float passLength;
    /**
     * The name is kept as spelled, since a field without a SerializedName annotation is matched to
     * the JSON key of exactly the same name.
     */
    private float passSucess;


    public int getPass() {
        return pass;
    }

    public float getPassAverage() {
        return passAverage;
    }

    public float getPassLength() {
        return passLength;
    }

    public float getPassSucess() {
        return passSucess;
    }

    public void setPass(int pass) {
        this.pass = pass;
    }

    public void setPassAverage(float passAverage) {
        this.passAverage = passAverage;
    }

    public void setPassLength(float passLength) {
        this.passLength = passLength;
    }

    public void setPassSucess(float passSucess) {
        this.passSucess = passSucess;
    }
}
