/*
 * Holds one season's team data as two single rank entries and four lists of rank entries, all of
 * type SeasonStatisticsRankEntity, with plain getters and setters and no logic. Gson fills it by
 * field name, so obj1, obj2 and list1 to list4 are the JSON keys.
 */
package com.quasator.football.bean.team;

import com.quasator.football.bean.SeasonStatisticsRankEntity;

import java.util.List;

/**
 * 单赛季球队数据
 */
public class SeasonTeamInfoEntity {
    private SeasonStatisticsRankEntity obj1;

    private SeasonStatisticsRankEntity obj2;

    private List<SeasonStatisticsRankEntity> list1;

    private List<SeasonStatisticsRankEntity> list2;

    private List<SeasonStatisticsRankEntity> list3;

    private List<SeasonStatisticsRankEntity> list4;

    public List<SeasonStatisticsRankEntity> getList1() {
        return list1;
    }

    public List<SeasonStatisticsRankEntity> getList2() {
        return list2;
    }

    public List<SeasonStatisticsRankEntity> getList3() {
        return list3;
    }

    public List<SeasonStatisticsRankEntity> getList4() {
        return list4;
    }

    public SeasonStatisticsRankEntity getObj1() {
        return obj1;
    }

    public SeasonStatisticsRankEntity getObj2() {
        return obj2;
    }

    /**
     * The parameter is named list but is assigned to list1. setList3 follows the same pattern for
     * list3.
     */
    public void setList1(List<SeasonStatisticsRankEntity> list) {
        this.list1 = list;
    }

    public void setList2(List<SeasonStatisticsRankEntity> list2) {
        this.list2 = list2;
    }

    public void setList3(List<SeasonStatisticsRankEntity> list) {
        this.list3 = list;
    }

    public void setList4(List<SeasonStatisticsRankEntity> list4) {
        this.list4 = list4;
    }

    public void setObj1(SeasonStatisticsRankEntity obj1) {
        this.obj1 = obj1;
    }

    public void setObj2(SeasonStatisticsRankEntity obj2) {
        this.obj2 = obj2;
    }
}
