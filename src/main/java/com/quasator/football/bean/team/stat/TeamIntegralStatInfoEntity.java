/*
 * Holds a team's points and results: points earned at home, away, when scoring first, in the
 * trailing situation and from clean sheets, plus counts of wins, draws and losses, on top of the
 * inherited fields. Every value is a plain int that is stored and returned as set.
 */
package com.quasator.football.bean.team.stat;

/**
 * 积分统计
 */
public class TeamIntegralStatInfoEntity  extends BaseTeamPerStatInfoEntity {

    /**
     * The *_total fields hold points, while total_victory, total_dogfall and total_loss hold match
     * counts; neither group is derived from the other.
     */
    private int away_total  ;        //         int                 客场总积分
    private int first_total ;        //         int            先进球总积分
    private int home_total  ;        //         int            主场总积分
    private int loss_total  ;        //         int            落后30分钟总积分
    /**
     * Setting 5 wins, 2 draws and 1 loss changes only these three counts; no points field is
     * updated from them.
     */
    private int total_dogfall;       //        int             平局总数
    private int total_loss   ;       //        int             失败总数
    private int total_victory ;      //         int            胜利总数
    private int zero_total ;    //         int            零封总积分

    public int getAway_total() {
        return away_total;
    }

    public int getFirst_total() {
        return first_total;
    }

    public int getHome_total() {
        return home_total;
    }

    public int getLoss_total() {
        return loss_total;
    }

    public int getTotal_dogfall() {
        return total_dogfall;
    }

    public int getTotal_loss() {
        return total_loss;
    }

    public int getTotal_victory() {
        return total_victory;
    }

    public int getZero_total() {
        return zero_total;
    }

    public void setAway_total(int away_total) {
        this.away_total = away_total;
    }

    public void setFirst_total(int first_total) {
        this.first_total = first_total;
    }

    public void setHome_total(int home_total) {
        this.home_total = home_total;
    }

    public void setLoss_total(int loss_total) {
        this.loss_total = loss_total;
    }

    public void setTotal_dogfall(int total_dogfall) {
        this.total_dogfall = total_dogfall;
    }

    public void setTotal_loss(int total_loss) {
        this.total_loss = total_loss;
    }

    public void setTotal_victory(int total_victory) {
        this.total_victory = total_victory;
    }

    public void setZero_total(int zero_total) {
        this.zero_total = zero_total;
    }
}
