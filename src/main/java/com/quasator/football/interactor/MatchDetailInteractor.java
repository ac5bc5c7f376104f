/*
 * Takes a MatchExEntity and a jumpcode, unlike MatchDataInteractor, which takes a MatchEntity.
 */
package com.quasator.football.interactor;

import com.quasator.football.bean.MatchExEntity;

/**
 * 比赛详情
 */
public interface MatchDetailInteractor {
    void getCommonListData(String requestTag, int requestCode, MatchExEntity match, int jumpcode);

}
