/*
 * Models the shared team detail response: the team's info, a list of statistic rank entries, two
 * single rank entries and a list of competitions. All of them are plain properties with no logic,
 * and Gson maps each one from the JSON key of the same name.
 */
package com.quasator.football.bean.team;

import com.quasator.football.bean.SeasonStatisticsRankEntity;
import com.quasator.football.bean.player.StatisticsRankInfoEntity;
import com.quasator.football.bean.player.item.PlayerOwnLeague;

import java.util.List;

/**
 * 球队详情 公共model
 */
public class ResponseTeamInfoEntity {

    /**
     * dataList : []
     * obj1 : {}
     * obj2 : {}
     */

    private TeamInfoEntity info;
    /**
     * The element type here is StatisticsRankInfoEntity. In CoreDataSeasonTeamStatisticsEntity, by
     * contrast, dataList holds titled groups.
     */
    private List<StatisticsRankInfoEntity> dataList;
    private SeasonStatisticsRankEntity obj1;
    private SeasonStatisticsRankEntity obj2;
    /**
     * Filled from the competition key as PlayerOwnLeague items.
     */
    private List<PlayerOwnLeague> competition;

    public List<PlayerOwnLeague> getCompetition() {
        return competition;
    }

    public void setCompetition(List<PlayerOwnLeague> competition) {
        this.competition = competition;
    }

    public List<StatisticsRankInfoEntity> getDataList() {
        return dataList;
    }

    public TeamInfoEntity getInfo() {
        return info;
    }

    public SeasonStatisticsRankEntity getObj1() {
        return obj1;
    }

    public SeasonStatisticsRankEntity getObj2() {
        return obj2;
    }

    public void setDataList(List<StatisticsRankInfoEntity> dataList) {
        this.dataList = dataList;
    }

    public void setInfo(TeamInfoEntity info) {
        this.info = info;
    }

    public void setObj1(SeasonStatisticsRankEntity obj1) {
        this.obj1 = obj1;
    }

    public void setObj2(SeasonStatisticsRankEntity obj2) {
        this.obj2 = obj2;
    }
}
