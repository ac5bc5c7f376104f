package com.quasator.football.model;

import com.quasator.football.bean.MatchEntity;

/**
 * Loads one kind of data (statistics, stations) of a match; T is the entity the loader answers.
 */
public interface MatchEntityFetcher<T> {

    void fetchMatchData(String tag, int requestId, MatchEntity matchEntity, int period);
}
