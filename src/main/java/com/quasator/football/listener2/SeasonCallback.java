/*
 * Reports loaded competition, season, stage, year and round ids; T is unused.
 */
package com.quasator.football.listener2;

public interface SeasonCallback<T> {
    void onSeasonLoaded(String requestTag, int requestCode, int competitionId, int seasonId, int stageId, int year, int roundId, boolean flag);
}
