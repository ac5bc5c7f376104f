package com.quasator.football.data;

/**
 * Loads the matches between two dates.
 */
public interface DateMatchFetcher {

    void fetch(String tag, int requestId, String fromDate, String toDate);
}
