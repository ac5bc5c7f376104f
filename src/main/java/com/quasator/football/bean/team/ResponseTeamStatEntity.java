/*
 * Wraps a team statistics response that is generic over its row type: rows from the data key go
 * into statList, alongside a ranking and a teamInfo base entity.
 */
package com.quasator.football.bean.team;

import com.quasator.football.bean.BaseInfoEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 球队统计
 */
public class ResponseTeamStatEntity<T> {
    /**
     * When this class is parsed with Gson, the full generic type must be passed through a
     * TypeToken, or the elements are not built as T.
     */
    @SerializedName("data")
    private List<T> statList;
    private int ranking;

    @SerializedName("teamInfo")
    private BaseInfoEntity teamInfo;

    public BaseInfoEntity getTeamInfo() {
        return teamInfo;
    }

    public void setTeamInfo(BaseInfoEntity teamInfo) {
        this.teamInfo = teamInfo;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public List<T> getStatList() {
        return statList;
    }

    public void setStatList(List<T> statList) {
        this.statList = statList;
    }
}
