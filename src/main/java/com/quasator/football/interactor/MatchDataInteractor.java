/*
 * Requests data for a MatchEntity along with a jumpcode; the type parameter T is unused in the
 * signature.
 */
package com.quasator.football.interactor;

import com.quasator.football.bean.MatchEntity;

/**
 * 赛事弹窗 ---- DataTitle
 */
public interface MatchDataInteractor<T> {
    void getMatchData(String requestTag, int requestCode, MatchEntity match, int jumpcode);
}
