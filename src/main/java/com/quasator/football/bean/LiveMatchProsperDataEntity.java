/*
 * Bundles a match's per-team figures and player comparisons into two lists that only the setters
 * fill; the class offers no getters.
 */
package com.quasator.football.bean;

import java.util.List;

/**
 * 赛事繁荣度数据：两队的场均数据和球员数据对比
 */
public class LiveMatchProsperDataEntity {

    private List<TeamMatchDataEntity> teamMatchData;
    /**
     * Each element compares both sides for one statistic.
     */
    private List<PlayerCompareDataInTeamEntity> playerMatchData;

    public void setTeamMatchData(List<TeamMatchDataEntity> teamMatchData) {
        this.teamMatchData = teamMatchData;
    }

    public void setPlayerMatchData(List<PlayerCompareDataInTeamEntity> playerMatchData) {
        this.playerMatchData = playerMatchData;
    }
}
