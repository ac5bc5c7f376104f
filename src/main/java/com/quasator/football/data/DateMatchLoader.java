package com.quasator.football.data;

/**
 * Loads the matches of a competition's season: by page, by match ids, or the current week.
 */
public interface DateMatchLoader {

    void fetchDateMatches(String requestTag, int requestId, int compId, int seasonId, int page, int rows);

    void fetchDateMatchesByIds(String requestTag, int requestId, int compId, int seasonId, int page, int rows);

    void fetchDateMatchesForWeek(String requestTag, int requestId, int compId, int page, int rows);
}
