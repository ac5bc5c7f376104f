/*
 * Adds a top-five dribbling player list to the inherited statistics; its accessors are named
 * getCross5 and setCross5 but read and write dribble5.
 */
package com.quasator.football.bean.team.stat;

import com.quasator.football.bean.BaseRankEntity;

import java.util.List;

/**
 * 带球
 */
public class TeamDribbleStatInfoEntity extends BaseTeamPerStatInfoEntity {
    private List<BaseRankEntity> dribble5;    //  带球头像（前5）

    public List<BaseRankEntity> getCross5() {
        return dribble5;
    }

    public void setCross5(List<BaseRankEntity> dribble5) {
        this.dribble5 = dribble5;
    }
}
