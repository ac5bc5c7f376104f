package com.quasator.football.listener2;

import com.quasator.football.bean.MatchEntity;

public interface MatchCallback {
    /**
     * Passes the full MatchEntity together with a result code and an error flag.
     */
    void onMatchUpdated(String token, int status, MatchEntity entity, int result, boolean hasError);
}
