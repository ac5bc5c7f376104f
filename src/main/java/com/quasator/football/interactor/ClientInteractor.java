package com.quasator.football.interactor;

/**
 * 客户端交互接口
 */
public interface ClientInteractor {
    /** 版本校验 */
    void checkClientVersion(String requestTag , int requestCode, String version,String channelNo);
}
