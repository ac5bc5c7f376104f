/*
 * Holds a list of CompareDataEntity for team comparison and a list of PlayerRankEntity for player
 * ranking. The accessors store and return the given lists without copying or null checks, so both
 * start as null.
 */
package com.quasator.football.bean.match;

import com.quasator.football.bean.CompareDataEntity;
import com.quasator.football.bean.PlayerRankEntity;

import java.util.List;

/**
 * 全场数据实体
 *
 */
public class MatchLiveEntity {
    /**
     * 团队对比列表
     */
    private List<CompareDataEntity> teamCompareList;
    /**
     * 球员对比列表
     */
    private List<PlayerRankEntity> playerRankList;

    public List<PlayerRankEntity> getPlayerRankList() {
        return playerRankList;
    }

    public List<CompareDataEntity> getTeamCompareList() {
        return teamCompareList;
    }

    public void setPlayerRankList(List<PlayerRankEntity> playerRankList) {
        this.playerRankList = playerRankList;
    }

    public void setTeamCompareList(List<CompareDataEntity> teamCompareList) {
        this.teamCompareList = teamCompareList;
    }
}
