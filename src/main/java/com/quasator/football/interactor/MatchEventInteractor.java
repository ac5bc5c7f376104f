package com.quasator.football.interactor;

/**
 * 比赛消息
 */
public interface MatchEventInteractor {
    /**
     * Short overload; the long one also takes gameId, isNew and onlyShowSubscribe.
     */
    void getMatchMessage(String requestTag, int requestCode, String matchId,String userId);

    /** 分页获取 */
    void getMatchMessage(String requestTag, int requestCode, String matchId,String userId,int gameId, int isNew, int onlyShowSubscribe);

}
