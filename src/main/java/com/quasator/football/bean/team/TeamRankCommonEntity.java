/*
 * Adds the statistic values of one leaderboard row to the base rank fields: a total, a percentage,
 * two averages and a string para1. Each value is mapped from JSON by its SerializedName key or,
 * where there is no annotation, by its field name.
 */
package com.quasator.football.bean.team;

import com.google.gson.annotations.SerializedName;

public class TeamRankCommonEntity extends TeamRankBaseEntity {

    /**
     * total : 40
     * pct : 40
     * avg : 2.09
     * avg2 : 0.65
     */
    @SerializedName("total_times")
    private int gamePlayed;
    @SerializedName("total")
    private int total;
    @SerializedName("pct")
    private float pct;
    /**
     * The sample above shows avg as 2.09 and avg2 as 0.65, so both are floats rather than ints.
     */
    @SerializedName("avg")
    private float avg;
    /**
     * Has no annotation, so the JSON key is avg2 itself.
     */
    private float avg2;

    /**
     * A plain string read from the key para1. This class gives it no meaning.
     */
    private String para1;

    public float getAvg() {
        return avg;
    }

    public float getAvg2() {
        return avg2;
    }

    public String getPara1() {
        return para1;
    }

    public float getPct() {
        return pct;
    }

    public int getTotal() {
        return total;
    }

    public void setAvg(float avg) {
        this.avg = avg;
    }

    public void setAvg2(float avg2) {
        this.avg2 = avg2;
    }

    public void setPara1(String para1) {
        this.para1 = para1;
    }

    public void setPct(float pct) {
        this.pct = pct;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
