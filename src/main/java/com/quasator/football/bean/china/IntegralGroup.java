/*
 * Pairs a group name with a list of LeaguesIntegralRankEntity rows. The setter keeps the caller's
 * list reference, so later changes to that list show through the getter.
 */
package com.quasator.football.bean.china;

import com.quasator.football.bean.leagues.LeaguesIntegralRankEntity;

import java.util.List;

public class IntegralGroup {
    private String group_name;
    /**
     * Null until setIntegralList is called; callers iterating it should check first.
     */
    private List<LeaguesIntegralRankEntity> integralList;

    public String getGroup_name() {
        return group_name;
    }

    public List<LeaguesIntegralRankEntity> getIntegralList() {
        return integralList;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setIntegralList(List<LeaguesIntegralRankEntity> integralList) {
        this.integralList = integralList;
    }
}
