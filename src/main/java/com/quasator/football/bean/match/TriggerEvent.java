package com.quasator.football.bean.match;

import java.util.List;

/**
 * One statistic that triggered a timeline entry: its name, the figure and its place, and the rank
 * list of that statistic (may be null or empty).
 */
public class TriggerEvent {

    private String name;
    private int total;
    private int ranking;
    private List<TriggerRank> rankList;

    public String getName() {
        return name;
    }

    public int getTotal() {
        return total;
    }

    public int getRanking() {
        return ranking;
    }

    public List<TriggerRank> getRankList() {
        return rankList;
    }
}
