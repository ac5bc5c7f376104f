package com.quasator.football.interactor;

/**
 * Loads the competition list and app configuration (CompetitionConfigEntity).
 */
public interface CompetitionApi {

    void fetchCompetitionConfig(String requestTag, int requestCode);
}
