package com.quasator.football.interactor;

/**
 * Loads the matches of a cup's stage, group and round.
 */
public interface CupDateMatchLoader {

    void fetchCupMatches(String requestTag, int requestCode, int competitionId, int seasonId, int failedStageId, int group, int roundId);
}
