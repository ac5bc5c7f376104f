/*
 * Declares asynchronous match-list and match-information queries. Each method takes its own params
 * class and answers through an OnSuccessListener or an OnFailedListener.
 */
package com.quasator.football.interactor2;

import com.quasator.football.bean.match.MatchMessageEntity;
import com.quasator.football.responsebean.match.ResponseMatchHistory;
import com.quasator.football.responsebean.match.ResponseMatchList;
import com.quasator.football.responsebean.match.ResponseMatchListToday;
import com.galrifen.corelibrary.listeners.OnFailedListener;
import com.galrifen.corelibrary.listeners.OnSuccessListener;
import com.galrifen.corelibrary.params.match.QueryMatchAttentionParams;
import com.galrifen.corelibrary.params.match.QueryMatchFinishParams;
import com.galrifen.corelibrary.params.match.QueryMatchHistoryParams;
import com.galrifen.corelibrary.params.match.QueryMatchMessageParams;
import com.galrifen.corelibrary.params.match.QueryMatchNowParams;
import com.galrifen.corelibrary.params.match.QueryMatchPreParams;

/**
 * queryMatchPre, queryMatchAttention and queryMatchFinish all deliver ResponseMatchList, so one
 * success handler type can serve all three. queryMatchNow delivers a ResponseMatchListToday,
 * queryMatchHistory a ResponseMatchHistory, and queryMatchMessage a single MatchMessageEntity.
 * Every call also carries a requestTag and a requestCode. TeamStatInteractorImpl uses the same
 * pair of arguments to tag its Volley request and to echo back to its listener.
 */
public interface MatchInteractor {
    /**
     * 获取即将获取比赛列表
     */
    void queryMatchPre(String requestTag, int requestCode, QueryMatchPreParams params,
                       OnSuccessListener<ResponseMatchList> onSuccessListener, OnFailedListener onFailedListener);

    /**
     * 获取历史比赛列表
     */
    void queryMatchHistory(String requestTag, int requestCode, QueryMatchHistoryParams params,
                           OnSuccessListener<ResponseMatchHistory> onSuccessListener, OnFailedListener onFailedListener);

    /**
     * 获取当前比赛列表
     */
    void queryMatchNow(String requestTag, int requestCode, QueryMatchNowParams params,
                       OnSuccessListener<ResponseMatchListToday> onSuccessListener, OnFailedListener onFailedListener);

    /**
     * 获取关注队伍比赛列表
     */
    void queryMatchAttention(String requestTag, int requestCode, QueryMatchAttentionParams params,
                             OnSuccessListener<ResponseMatchList> onSuccessListener, OnFailedListener onFailedListener);


    /**
     * 获取已结束的比赛信息
     */
    void queryMatchFinish(String requestTag, int requestCode, QueryMatchFinishParams params,
                          OnSuccessListener<ResponseMatchList> onSuccessListener, OnFailedListener onFailedListener);

    /**
     * @description 获取比赛信息
     */
    void queryMatchMessage(String requestTag, int requestCode, QueryMatchMessageParams params,
                           OnSuccessListener<MatchMessageEntity> onSuccessListener, OnFailedListener onFailedListener);
}
