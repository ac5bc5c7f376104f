package com.quasator.football.listener2;

import com.quasator.football.bean.MatchEntity;

/**
 * Extends the deprecated LegacyListCallback, so implementers must also supply onLegacyResult and
 * onLegacyLoaded typed for MatchEntity.
 */
public interface MatchListCallback extends LegacyListCallback<MatchEntity> {

    void onMatchListLoaded(String type, int state, String o, int leagueId, boolean hasMore);

    void onMatchListRefreshed(String value, int status, int id, int leagueId, int year, boolean flag);

    void onMatchListUpdated(String value, int status, String id, int leagueId, int year, boolean flag);

    void onMatchListFiltered(String id, int year, String value, boolean flag);
}
