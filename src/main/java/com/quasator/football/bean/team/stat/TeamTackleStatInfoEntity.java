/*
 * Holds a team's tackling and interception figures: a tackle5 list ranked by successful tackles,
 * plus an interception group with its own per-game average, rank, total and list, on top of the
 * inherited fields.
 */
package com.quasator.football.bean.team.stat;

import com.quasator.football.bean.BaseRankEntity;

import java.util.List;

/**
 * 抢截
 */
public class TeamTackleStatInfoEntity extends BaseTeamPerStatInfoEntity {
    /**
     * Stored as supplied; it is not computed from total_intercept.
     */
    private float avg_times_intercept;    //    float               截断场均次数
    private List<BaseRankEntity> intercept5;              //  截断头像（前5）
    /**
     * A rank for interceptions, held apart from any rank inherited from the base class.
     */
    private int ranking_intercept;        //  int             截断排名
    private List<BaseRankEntity> tackle5;                 //  抢截头像（前5），按照总成功数排名
    private int total_intercept;          //    int                总截断

    public float getAvg_times_intercept() {
        return avg_times_intercept;
    }

    public List<BaseRankEntity> getIntercept5() {
        return intercept5;
    }

    public int getRanking_intercept() {
        return ranking_intercept;
    }

    public List<BaseRankEntity> getTackle5() {
        return tackle5;
    }

    public int getTotal_intercept() {
        return total_intercept;
    }

    public void setAvg_times_intercept(float avg_times_intercept) {
        this.avg_times_intercept = avg_times_intercept;
    }

    public void setIntercept5(List<BaseRankEntity> intercept5) {
        this.intercept5 = intercept5;
    }

    public void setRanking_intercept(int ranking_intercept) {
        this.ranking_intercept = ranking_intercept;
    }

    public void setTackle5(List<BaseRankEntity> tackle5) {
        this.tackle5 = tackle5;
    }

    public void setTotal_intercept(int total_intercept) {
        this.total_intercept = total_intercept;
    }
}
