package com.quasator.football.bean.team.stat;

/**
 * 球队场均数据实体类
 * Totals are whole counts here; BaseTeamPerStatInfoEntity2 is the variant with float totals.
 */
public class BaseTeamPerStatInfoEntity {
    private float avg_times;    //场均
    private int ranking;        //排名
    private int team_id;        //球队id
    private int total;          //总和

    public float getAvg_times() {
        return avg_times;
    }

    public int getRanking() {
        return ranking;
    }

    public int getTeam_id() {
        return team_id;
    }

    public int getTotal() {
        return total;
    }
}
