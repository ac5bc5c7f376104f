/*
 * Holds a team's shooting figures: shots inside and outside the box, successful and failed shots,
 * and a top-five shooter list, on top of the inherited fields.
 */
package com.quasator.football.bean.team.stat;

import com.quasator.football.bean.BaseRankEntity;

import java.util.List;

/**
 * 射门
 */
public class TeamShotStatInfoEntity extends BaseTeamPerStatInfoEntity {
    /**
     * The location split and the outcome split are stored independently; 12 inside and 8 outside
     * need not match shoot_success plus shoot_fail, since nothing checks them.
     */
    private int in_forbidden;         //        int                禁区内射门
    private int out_forbidden;          //   int                禁区外射门
    /**
     * The list reference is shared with callers and stays null until set.
     */
    private List<BaseRankEntity> shoot5;               //        射门头像（前5）
    private int shoot_fail;           //        int                射门失败数
    private int shoot_success;      //        int             射门成功数

    public int getIn_forbidden() {
        return in_forbidden;
    }

    public int getOut_forbidden() {
        return out_forbidden;
    }

    public List<BaseRankEntity> getShoot5() {
        return shoot5;
    }

    public int getShoot_fail() {
        return shoot_fail;
    }

    public int getShoot_success() {
        return shoot_success;
    }

    public void setIn_forbidden(int in_forbidden) {
        this.in_forbidden = in_forbidden;
    }

    public void setOut_forbidden(int out_forbidden) {
        this.out_forbidden = out_forbidden;
    }

    public void setShoot5(List<BaseRankEntity> shoot5) {
        this.shoot5 = shoot5;
    }

    public void setShoot_fail(int shoot_fail) {
        this.shoot_fail = shoot_fail;
    }

    public void setShoot_success(int shoot_success) {
        this.shoot_success = shoot_success;
    }
}
