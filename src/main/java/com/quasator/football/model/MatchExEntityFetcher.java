package com.quasator.football.model;

import com.quasator.football.bean.MatchExEntity;

/**
 * Loads one kind of detail (live data, prospects, rating, squad) of a match.
 */
public interface MatchExEntityFetcher {

    void fetchMatchDetail(String tag, int requestId, MatchExEntity matchEntity, int period);
}
