/*
 * Adds to the inherited team statistics a top-five list of players for corners, stored and
 * returned as the same reference and null until set.
 */
package com.quasator.football.bean.team.stat;

import com.quasator.football.bean.BaseRankEntity;

import java.util.List;

/**
 * 角球统计
 */
public class TeamCornerStatInfoEntity extends BaseTeamPerStatInfoEntity {
    private List<BaseRankEntity> corner5; //    角球头像（前5）

    public List<BaseRankEntity> getCorner5() {
        return corner5;
    }

    public void setCorner5(List<BaseRankEntity> corner5) {
        this.corner5 = corner5;
    }
}
