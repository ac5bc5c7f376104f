/*
 * Reports an updated MatchEntity with a result code and an error flag.
 */
package com.quasator.football.listener2;

import com.quasator.football.bean.MatchEntity;

public interface MatchCallback {
    void onMatchUpdated(String requestTag, int requestCode, MatchEntity entity, int result, boolean hasError);
}
