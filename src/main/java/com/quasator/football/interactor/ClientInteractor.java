package com.quasator.football.interactor;

/**
 * 客户端交互接口
 */
public interface ClientInteractor {
    /** 版本校验 */
    void checkClientVersion(String host , int eventId, String version,String channelNo);
}
