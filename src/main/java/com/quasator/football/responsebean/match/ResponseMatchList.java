/*
 * Pairs a response's activity list with its match list of DateMatchVo entries. Both lists are
 * stored and returned as given, so a field that was never set reads back as null.
 */
package com.quasator.football.responsebean.match;

import com.quasator.football.bean.aty.BeanAty;
import com.quasator.football.bean.match.DateMatchVo;

import java.util.List;

public class ResponseMatchList {
    private List<BeanAty> activity;
    private List<DateMatchVo> match;

    public List<BeanAty> getActivity() {
        return activity;
    }

    public List<DateMatchVo> getMatch() {
        return match;
    }

    public void setActivity(List<BeanAty> activity) {
        this.activity = activity;
    }

    public void setMatch(List<DateMatchVo> dateMatch) {
        this.match = dateMatch;
    }

}
