/*
 * Carries a team's statistics for one season: a player info entity, a list of titled groups of
 * rank entries, and two single rank entries named obj1 and obj2. Every accessor is a plain bean
 * property except getInfo, which calls sycTeamId on the info object before returning it.
 */
package com.quasator.football.bean.team;

import com.quasator.football.bean.PlayerInfoEntity;
import com.quasator.football.bean.SeasonStatisticsRankEntity;

import java.util.List;

/**
 * 球队在某赛季所有类型的统计数据(除累计以外的排行榜,如：进攻、防守等数据)
 */
public class CoreDataSeasonTeamStatisticsEntity {
    private PlayerInfoEntity info;

    private List<CoreDataSeasonRankItem> dataList;

    private SeasonStatisticsRankEntity obj1;

    private SeasonStatisticsRankEntity obj2;

    public List<CoreDataSeasonRankItem> getDataList() {
        return dataList;
    }

    public PlayerInfoEntity getInfo() {
        // Runs on every read, not once when the value is set, so info must already be set before
        // getInfo is called.
        info.sycTeamId();
        return info;
    }

    public SeasonStatisticsRankEntity getObj1() {
        return obj1;
    }

    public SeasonStatisticsRankEntity getObj2() {
        return obj2;
    }

    public void setDataList(List<CoreDataSeasonRankItem> dataList) {
        this.dataList = dataList;
    }

    public void setInfo(PlayerInfoEntity info) {
        this.info = info;
    }

    public void setObj1(SeasonStatisticsRankEntity obj1) {
        this.obj1 = obj1;
    }

    public void setObj2(SeasonStatisticsRankEntity obj2) {
        this.obj2 = obj2;
    }

    /**
     * One titled group of rank entries. dataList holds one group per title, and the group's
     * entries sit in data.
     */
    public static class CoreDataSeasonRankItem{
        private List<SeasonStatisticsRankEntity> data;

        private String title;

        public List<SeasonStatisticsRankEntity> getData() {
            return data;
        }

        public String getTitle() {
            return title;
        }

        public void setData(List<SeasonStatisticsRankEntity> data) {
            this.data = data;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
