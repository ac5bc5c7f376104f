package com.quasator.football.data;

/**
 * Loads a page of a team's members; T is the member entity.
 */
public interface TeamMemberFetcher<T> {

    void fetch(String tag, int requestId, int groupId, int teamId, int pageIndex);
}
