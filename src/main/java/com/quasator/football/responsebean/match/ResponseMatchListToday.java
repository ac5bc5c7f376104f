/*
 * Has the same shape as ResponseMatchList, except that its match list holds MatchExEntity items
 * instead of DateMatchVo. Both lists are stored and returned as given, and a field that was never
 * set reads back as null.
 */
package com.quasator.football.responsebean.match;

import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.aty.BeanAty;

import java.util.List;

public class ResponseMatchListToday {
    private List<BeanAty> activity;
    private List<MatchExEntity> match;

    public List<BeanAty> getActivity() {
        return activity;
    }

    public List<MatchExEntity> getMatch() {
        return match;
    }

    public void setActivity(List<BeanAty> activity) {
        this.activity = activity;
    }

    public void setMatch(List<MatchExEntity> dateMatch) {
        this.match = dateMatch;
    }

}
