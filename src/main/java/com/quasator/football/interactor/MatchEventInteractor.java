package com.quasator.football.interactor;

/**
 * 比赛消息
 */
public interface MatchEventInteractor {
    /**
     * Unpaged overload; the paged one also takes page, pageSize and read_status.
     */
    void getMatchMessage(String requestTag, int requestCode, String item,String token);

    /** 分页获取 */
    void getMatchMessage(String requestTag, int requestCode, String item,String token,int page, int pageSize, int read_status);

}
