package com.quasator.football.bean.team.stat;

import com.quasator.football.bean.BaseRankEntity;

import java.util.List;

/**
 * 头球
 */
public class TeamHeaderStatInfoEntity extends BaseTeamPerStatInfoEntity {
    private List<BaseRankEntity> aerial5;       //  头球头像（前5）
    private int total_fail;                     //  int   失败数 total
    private int total_success;                  //  int   成功数 total
    /**
     * Stored as given; the counts do not update it.
     */
    private float total_success_avg;            //  float   成功率 total

    public List<BaseRankEntity> getAerial5() {
        return aerial5;
    }

    public int getTotal_fail() {
        return total_fail;
    }

    public int getTotal_success() {
        return total_success;
    }

    public float getTotal_success_avg() {
        return total_success_avg;
    }
}
