/*
 * Pairs a title with a list of season statistics rows. data has no initializer, so it stays null
 * until filled.
 */
package com.quasator.football.bean.player;

import com.quasator.football.bean.SeasonStatisticsRankEntity;

import java.util.List;

/**
 * A titled group of statistic rows.
 */
public class StatisticsRankInfoEntity {

    private List<SeasonStatisticsRankEntity> data;
    private String title;

    public List<SeasonStatisticsRankEntity> getData() {
        return data;
    }

    public String getTitle() {
        return title;
    }
}
