package com.quasator.football.data;

/**
 * Loads a page of per-match statistics of a team or player; T is the statistics item.
 */
public interface PerStatApi<T> {

    void fetch(String tag, int requestId, String teamId, String seasonId, int pageIndex, int pageSize, int type);
}
