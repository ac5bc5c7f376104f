/*
 * Holds one team's per-game figure, rank, team id and total, with the average and total as floats;
 * TeamPossessionStatInfoEntity extends it to add home and away values. Nothing derives avg_times
 * from total; both are stored exactly as set.
 */
package com.quasator.football.bean.team.stat;

/**
 * 球队场均数据实体类
 */
public class BaseTeamPerStatInfoEntity2 {
    private float avg_times;    //场均
    private int ranking;        //排名
    private int team_id;        //球队id
    private float total;            //总和

    public float getAvg_times() {
        return avg_times;
    }

    public int getRanking() {
        return ranking;
    }

    public int getTeam_id() {
        return team_id;
    }

    public float getTotal() {
        return total;
    }

    public void setAvg_times(float avg_times) {
        this.avg_times = avg_times;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public void setTeam_id(int team_id) {
        this.team_id = team_id;
    }

    public void setTotal(float total) {
        this.total = total;
    }
}
