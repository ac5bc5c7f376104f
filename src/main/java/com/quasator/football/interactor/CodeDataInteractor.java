package com.quasator.football.interactor;

/**
 * Requests go out with a requestTag per call; no requestTag is held between calls.
 */
public interface CodeDataInteractor {


    /** 获取科目对照表
     requestCode :发送请求的code
     */
    void getCommonListData(String requestTag , int requestCode, String competitionId, int seasonId);

}
