/*
 * Holds a team's crossing figures: average length, a top-five player list, success and failure
 * counts and an average success value, on top of the inherited fields.
 */
package com.quasator.football.bean.team.stat;

import com.quasator.football.bean.BaseRankEntity;

import java.util.List;

/**
 * 传中
 */
public class TeamCrossStatInfoEntity extends BaseTeamPerStatInfoEntity {
    /**
     * A float, unlike the int counts, so fractional lengths are kept.
     */
    private float average_length;                             //  float   平均长度
    private List<BaseRankEntity> cross5;                            //  传中头像（前5）
    /**
     * The success and fail counts are stored as given; with 30 successes and 10 failures,
     * total_success_avg still holds only what was set, since nothing here computes it from them.
     */
    private int total_pass_fail;                              //  int   失败数 total
    private int total_pass_success;                           //  int   成功数 total
    private float total_success_avg;                      //  float   平均值 total

    public float getAverage_length() {
        return average_length;
    }

    public List<BaseRankEntity> getCross5() {
        return cross5;
    }

    public int getTotal_pass_fail() {
        return total_pass_fail;
    }

    public int getTotal_pass_success() {
        return total_pass_success;
    }

    public float getTotal_success_avg() {
        return total_success_avg;
    }

    public void setAverage_length(float average_length) {
        this.average_length = average_length;
    }

    public void setCross5(List<BaseRankEntity> cross5) {
        this.cross5 = cross5;
    }

    public void setTotal_pass_fail(int total_pass_fail) {
        this.total_pass_fail = total_pass_fail;
    }

    public void setTotal_pass_success(int total_pass_success) {
        this.total_pass_success = total_pass_success;
    }

    public void setTotal_success_avg(float total_success_avg) {
        this.total_success_avg = total_success_avg;
    }
}
