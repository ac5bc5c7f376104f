/*
 * League events: three carry request tag and code plus a flag for the loading text, while
 * onLeagueInfoLoaded instead gets a type and a LeaguesBaseInfoEntity.
 */
package com.quasator.football.listener2;

import com.quasator.football.bean.LeaguesBaseInfoEntity;

public interface LeagueCallback {
    void onLeagueFlagChanged(String requestTag, int requestCode, boolean isShownLoadingText);

    void onLeaguePageLoaded(String requestTag, int requestCode, int competitionId, int seasonId, boolean isShownLoadingText);

    void onLeagueInfoLoaded(int type, LeaguesBaseInfoEntity info);

    void onLeagueListLoaded(String requestTag, int requestCode, int teamId, int competitionId, int seasonId, boolean isShownLoadingText);
}
