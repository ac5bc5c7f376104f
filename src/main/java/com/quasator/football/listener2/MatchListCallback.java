/*
 * Extends the deprecated LegacyListCallback for MatchEntity, so implementers also supply
 * onLegacyResult and onLegacyLoaded alongside four match-list events, each given request tag and
 * code.
 */
package com.quasator.football.listener2;

import com.quasator.football.bean.MatchEntity;

public interface MatchListCallback extends LegacyListCallback<MatchEntity> {

    void onMatchListLoaded(String requestTag, int requestCode, String o, int leagueId, boolean hasMore);

    void onMatchListRefreshed(String requestTag, int requestCode, int id, int leagueId, int year, boolean flag);

    void onMatchListUpdated(String requestTag, int requestCode, String id, int leagueId, int year, boolean flag);

    void onMatchListFiltered(String requestTag, int requestCode, String value, boolean flag);
}
