package com.quasator.football.listener2;

import com.quasator.football.bean.LeaguesBaseInfoEntity;

/**
 * Four separate league events; only onLeagueInfoLoaded carries a typed LeaguesBaseInfoEntity.
 */
public interface LeagueCallback {
    void onLeagueFlagChanged(String token, int status, boolean flag);

    void onLeaguePageLoaded(String token, int status, int id, int year, boolean flag);

    void onLeagueInfoLoaded(int status, LeaguesBaseInfoEntity info);

    void onLeagueListLoaded(String token, int status, int id, int max, int min, boolean has);
}
