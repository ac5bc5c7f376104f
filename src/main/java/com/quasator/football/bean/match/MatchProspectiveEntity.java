/*
 * Bundles the pre-match data sets for one match: the dorgari list, index, standings, odds, recent
 * record and season comparisons. isEmpty reports whether the content-bearing parts carry anything.
 */
package com.quasator.football.bean.match;

import com.quasator.football.bean.matchdetail.Odds;
import com.quasator.football.bean.matchdetail.pre.DorgariIndexShow;

import java.util.List;

public class MatchProspectiveEntity {
    private List<DorgariIndexShow> dorgari;
    private MatchIndex index;
    private MatchIntergral intergral;
    private Odds odds;
    private MatchRecentRecord record;
    private MatchSeason season;

    public List<DorgariIndexShow> getDorgari() {
        return dorgari;
    }

    public MatchIndex getIndex() {
        return index;
    }

    public MatchIntergral getIntergral() {
        return intergral;
    }

    public Odds getOdds() {
        return odds;
    }

    public MatchRecentRecord getRecord() {
        return record;
    }

    public MatchSeason getSeason() {
        return season;
    }

    /**
     * True only when all four checks pass: dorgari is null or empty, intergral is null or reports
     * isScoreEmpty, and record and season are both null. index and odds are never consulted, so an
     * entity holding only odds still returns true. A non-null record, even one whose maps are all
     * empty, makes it false.
     */
    public boolean isEmpty() {
        return (dorgari == null || dorgari.isEmpty())
                && (intergral == null || intergral.isScoreEmpty())
                && (record == null)
                && (season == null);
    }

    public void setDorgari(List<DorgariIndexShow> dorgari) {
        this.dorgari = dorgari;
    }

    public void setIndex(MatchIndex index) {
        this.index = index;
    }

    public void setIntergral(MatchIntergral intergral) {
        this.intergral = intergral;
    }

    public void setOdds(Odds odds) {
        this.odds = odds;
    }

    public void setRecord(MatchRecentRecord record) {
        this.record = record;
    }

    public void setSeason(MatchSeason season) {
        this.season = season;
    }
}
