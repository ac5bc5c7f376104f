package com.quasator.football.data;

/**
 * Loads match lists: a competition's list, hot matches in a date range, a competition's matches
 * from a date, the matches of one day, and one match by id.
 */
public interface MatchListRequest {

    void loadMatchList(String tag, int requestId, String competitionId, int size);

    void loadHotMatches(String tag, int requestId, String competitionId, String startDate, String endDate, int hotFlag, String sessionId, int size);

    void loadMatchListByDate(String tag, int requestId, int competitionId, String startDate, int pageSize, int season, int stage);

    void loadMatchListByPage(String tag, int requestId, int currentYear, int currentMonth, int currentDay);

    void loadMatchById(String tag, int requestId, String matchId);
}
