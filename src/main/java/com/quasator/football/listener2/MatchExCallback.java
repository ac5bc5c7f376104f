/*
 * Reports an updated MatchExEntity with its request tag, code and error flag.
 */
package com.quasator.football.listener2;

import com.quasator.football.bean.MatchExEntity;

public interface MatchExCallback {
    void onMatchExUpdated(String requestTag, int requestCode, MatchExEntity entity, boolean hasError);
}
