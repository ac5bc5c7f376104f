/*
 * Pairs a list of MatchDetailCompare entries with a list of MatchLiveDetail events;
 * MatchStatusAndLive holds one as its liveData, and either list stays null if never set.
 */
package com.quasator.football.bean.match;

import java.util.List;

public class MatchOnlineEntity {
    private List<MatchDetailCompare> compare;
    private List<MatchLiveDetail> event;

    public List<MatchDetailCompare> getCompare() {
        return compare;
    }

    public List<MatchLiveDetail> getEvent() {
        return event;
    }

    public void setCompare(List<MatchDetailCompare> compare) {
        this.compare = compare;
    }

    public void setEvent(List<MatchLiveDetail> event) {
        this.event = event;
    }
}
