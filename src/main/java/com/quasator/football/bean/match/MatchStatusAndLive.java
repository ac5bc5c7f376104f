/*
 * Pairs a match's schedule and status record (MatchStatus) with its live data (MatchOnlineEntity);
 * either stays null if unset.
 */
package com.quasator.football.bean.match;

public class MatchStatusAndLive {
    private MatchOnlineEntity liveData;
    private MatchStatus matchInfo;

    public MatchOnlineEntity getLiveData() {
        return liveData;
    }

    public MatchStatus getMatchInfo() {
        return matchInfo;
    }

    public void setLiveData(MatchOnlineEntity liveData) {
        this.liveData = liveData;
    }

    public void setMatchInfo(MatchStatus matchInfo) {
        this.matchInfo = matchInfo;
    }
}
