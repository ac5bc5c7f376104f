package com.quasator.football.interactor;

import com.quasator.football.bean.CompareEntity;

/**
 * Loads the comparison of two teams or players.
 */
public interface CompareApi {

    void fetchCompareData(String requestTag, int requestCode, int viewType, CompareEntity compareEntity);
}
