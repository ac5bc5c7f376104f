/*
 * Holds a team's passing figures: average length, counts of forward, backward and sideways passes,
 * success and failure totals, an average success value and a top-five passer list, on top of the
 * inherited fields.
 */
package com.quasator.football.bean.team.stat;

import com.quasator.football.bean.BaseRankEntity;

import java.util.List;

/**
 * 传球
 */
public class TeamPassStatInfoEntity extends BaseTeamPerStatInfoEntity {
    /**
     * A float, so fractional lengths are kept.
     */
    private float average_length;       //        float               平均长度
    /**
     * Direction counts are stored independently; nothing ties front plus behind plus transverse to
     * the success and fail totals.
     */
    private int behind;            //        int               总向后数
    private int front;              //     int                   总向前数
    /**
     * The list reference is shared with callers and stays null until set.
     */
    private List<BaseRankEntity> pass5;             //    传球头像前5
    private int total_pass_fail;        //        int               总传球失败数
    private int total_pass_success;           //   int               总传球成功数
    private int transverse;              //  int               总平行数
    /**
     * Stored as supplied; with 400 successes and 100 failures it is not recomputed here from those
     * counts.
     */
    private float total_success_avg;        //        float               成功率平均值

    public float getAverage_length() {
        return average_length;
    }

    public int getBehind() {
        return behind;
    }

    public int getFront() {
        return front;
    }

    public List<BaseRankEntity> getPass5() {
        return pass5;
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

    public int getTransverse() {
        return transverse;
    }

    public void setAverage_length(float average_length) {
        this.average_length = average_length;
    }

    public void setBehind(int behind) {
        this.behind = behind;
    }

    public void setFront(int front) {
        this.front = front;
    }

    public void setPass5(List<BaseRankEntity> pass5) {
        this.pass5 = pass5;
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

    public void setTransverse(int transverse) {
        this.transverse = transverse;
    }
}
