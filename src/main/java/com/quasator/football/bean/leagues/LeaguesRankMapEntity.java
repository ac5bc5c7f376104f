/*
 * Groups three lists that arrive together: integral rows of LeaguesIntegralRankEntity, list rows
 * of LeaguesRankEntity and match entries of MatchExEntity. With no annotations, the field names
 * are the JSON keys. A key absent from the input leaves its list null. The setters store the given
 * list reference, and the getters hand that same reference back.
 */
package com.quasator.football.bean.leagues;

import com.quasator.football.bean.LeaguesRankEntity;
import com.quasator.football.bean.MatchExEntity;

import java.util.List;

public class LeaguesRankMapEntity {
    private List<LeaguesIntegralRankEntity> integral;
    private List<LeaguesRankEntity> list;
    private List<MatchExEntity> match;

    public List<LeaguesIntegralRankEntity> getIntegral() {
        return integral;
    }

    public List<LeaguesRankEntity> getList() {
        return list;
    }

    public List<MatchExEntity> getMatch() {
        return match;
    }

    public void setIntegral(List<LeaguesIntegralRankEntity> integral) {
        this.integral = integral;
    }

    public void setList(List<LeaguesRankEntity> list) {
        this.list = list;
    }

    public void setMatch(List<MatchExEntity> match) {
        this.match = match;
    }
}
