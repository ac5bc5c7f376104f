/*
 * Holds a team's goals conceded, split both by venue (home and away) and by how they came (open
 * play, direct free kick, own goal, penalty), alongside the inherited fields. Each count is a
 * plain int that is set and read directly.
 */
package com.quasator.football.bean.team.stat;

/**
 * 失球统计
 */
public class TeamConcededStatInfoEntity extends BaseTeamPerStatInfoEntity {
    /**
     * The venue split and the type split are stored separately; nothing checks that home_total
     * plus away_total, or the type counts, add up to any total.
     */
    private int away_total;     //    int         客场总数
    private int direct_total;   //    int         直接任意球
    private int home_total;     //    int         主场总数
    private int move_total;     //    int         运动战
    private int own_total;      //    int         乌龙球
    private int penalty_total;  //    int         点球

    public int getAway_total() {
        return away_total;
    }

    public int getDirect_total() {
        return direct_total;
    }

    public int getHome_total() {
        return home_total;
    }

    public int getMove_total() {
        return move_total;
    }

    public int getOwn_total() {
        return own_total;
    }

    public int getPenalty_total() {
        return penalty_total;
    }

    public void setAway_total(int away_total) {
        this.away_total = away_total;
    }

    public void setDirect_total(int direct_total) {
        this.direct_total = direct_total;
    }

    public void setHome_total(int home_total) {
        this.home_total = home_total;
    }

    public void setMove_total(int move_total) {
        this.move_total = move_total;
    }

    public void setOwn_total(int own_total) {
        this.own_total = own_total;
    }

    public void setPenalty_total(int penalty_total) {
        this.penalty_total = penalty_total;
    }
}
