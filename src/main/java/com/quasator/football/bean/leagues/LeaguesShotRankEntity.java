/*
 * Ranking row for shots, adding an int shot total plus float shotAverage and shotRate to the
 * fields of LeaguesRankBaseEntity. All three read as zero until set.
 */
package com.quasator.football.bean.leagues;

public class LeaguesShotRankEntity extends LeaguesRankBaseEntity {
    private int shot;
    private float shotAverage;
    private float shotRate;

    public int getShot() {
        return shot;
    }

    public float getShotAverage() {
        return shotAverage;
    }

    public float getShotRate() {
        return shotRate;
    }

    public void setShot(int shot) {
        this.shot = shot;
    }

    public void setShotAverage(float shotAverage) {
        this.shotAverage = shotAverage;
    }

    public void setShotRate(float shotRate) {
        this.shotRate = shotRate;
    }
}
