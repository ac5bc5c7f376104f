/*
 * Holds a match-history response's list of DateMatchVo entries under match, stored and returned as
 * given.
 */
package com.quasator.football.responsebean.match;

import com.quasator.football.bean.match.DateMatchVo;

import java.util.List;

public class ResponseMatchHistory {
    private List<DateMatchVo> match;

    public List<DateMatchVo> getMatch() {
        return match;
    }

    public void setMatch(List<DateMatchVo> match) {
        this.match = match;
    }
}
