package com.quasator.football.interactor;

/**
 * Requests go out with a host per call; no host is held between calls.
 */
public interface CodeDataInteractor {


    /** 获取科目对照表
     code :发送请求的code
     */
    void getCommonListData(String host , int eventId, String key, int code);

}
