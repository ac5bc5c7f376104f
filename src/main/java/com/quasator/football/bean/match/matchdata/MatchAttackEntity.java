/*
 * Wraps a single list of CompareDataEntity items; the getter returns the stored list, which is
 * null until setCompare runs.
 */
package com.quasator.football.bean.match.matchdata;

import com.quasator.football.bean.CompareDataEntity;

import java.util.List;

/**
 * 进攻
 */

public class MatchAttackEntity {
    private List<CompareDataEntity> compare;

    public List<CompareDataEntity> getCompare() {
        return compare;
    }

    public void setCompare(List<CompareDataEntity> compare) {
        this.compare = compare;
    }
}
