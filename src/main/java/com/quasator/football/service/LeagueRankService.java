package com.quasator.football.service;

import com.quasator.football.model.CompetitionNumberService;

/**
 * Rank loaders: fetchCompetitionNumbers is the presenters' entry, fetchRank does the request.
 */
public interface LeagueRankService extends CompetitionNumberService {

    void fetchRank(String tag, int requestId, String leagueId, int rankType);
}
