/*
 * Holds two lists read from JSON, team compare entries and player data entries, with plain
 * accessors that store and return the given references.
 */
package com.quasator.football.bean.match;

import com.quasator.football.bean.CompareDataEntity;
import com.quasator.football.bean.player.PlayerDataInfoEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 数据实体类
 *
 */
public class MatchLiveDataEntity {
    @SerializedName("compare")
    private List<CompareDataEntity> compare;//团队统计

    @SerializedName("player")
    private List<PlayerDataInfoEntity> player;//人员统计

    public List<CompareDataEntity> getCompare() {
        return compare;
    }

    public List<PlayerDataInfoEntity> getPlayer() {
        return player;
    }

    public void setCompare(List<CompareDataEntity> compare) {
        this.compare = compare;
    }

    public void setPlayer(List<PlayerDataInfoEntity> player) {
        this.player = player;
    }
}
