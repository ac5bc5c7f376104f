/*
 * Wraps a single string-keyed map of SquadEntity values, which stays null until set.
 */
package com.quasator.football.bean.match;

import java.util.Map;

/**
 * 描述: 出场数据
 */

public class MatchSquadEntity {
    private Map<String, SquadEntity> squadList;

    public Map<String, SquadEntity> getSquadList() {
        return squadList;
    }

    public void setSquadList(Map<String, SquadEntity> squadList) {
        this.squadList = squadList;
    }
}
