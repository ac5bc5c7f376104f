/*
 * Delivers a single loaded MatchEntity with no request tag or code.
 */
package com.quasator.football.listener2;

import com.quasator.football.bean.MatchEntity;

public interface MatchSingleCallback {
    void onMatchLoaded(MatchEntity entity);
}
