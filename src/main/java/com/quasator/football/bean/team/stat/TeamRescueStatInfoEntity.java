/*
 * Adds a top-five clearance player list to the inherited statistics; the list reference is stored
 * and returned as is.
 */
package com.quasator.football.bean.team.stat;

import com.quasator.football.bean.BaseRankEntity;

import java.util.List;

/**
 * 解围
 */
public class TeamRescueStatInfoEntity extends BaseTeamPerStatInfoEntity {
    private List<BaseRankEntity> clear5;      //  解围头像（前5）

    public List<BaseRankEntity> getClear5() {
        return clear5;
    }

    public void setClear5(List<BaseRankEntity> clear5) {
        this.clear5 = clear5;
    }
}
