/*
 * Requests a SeasonTeamInfoEntity for a season and competition, narrowed by a stage id and a page
 * number, and delivers it to the callback under the caller's id. fetch maps its arguments onto
 * playerInfoUrl in the order sid, cid, currentSegmentItemId, currentIndex. It then queues a cached
 * Volley request tagged for cancellation. When isEnabled() is true, buildMockTeamStats runs after
 * two seconds on the calling thread's Looper and only assembles a local twelve-item list.
 */
package com.quasator.football.network.statistics;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.SeasonStatisticsRankEntity;
import com.quasator.football.bean.player.ResponsePlayerStatEntity;
import com.quasator.football.bean.player.StatItemBase;
import com.quasator.football.bean.team.SeasonTeamInfoEntity;
import com.quasator.football.data.SeasonStatisticsFetcher;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 赛季-球队-总榜
 */
public class SeasonTeamRankLoader implements SeasonStatisticsFetcher<SeasonStatisticsRankEntity> {
    /**
     * Both network listeners dereference this without a check, so it must be non-null before fetch
     * is called.
     */
    private ResultCallback<SeasonTeamInfoEntity> callback = null;

    public SeasonTeamRankLoader(ResultCallback<SeasonTeamInfoEntity> callback) {
        this.callback = callback;
    }

    /**
     * 构造模拟数据（不回调）
     */
    private  void  buildMockTeamStats(String tag,final  int id){
        // The response and its list are local to this method; nothing here reaches the callback.
        ResponsePlayerStatEntity response =new ResponsePlayerStatEntity();
        List<StatItemBase> statusList=new ArrayList<>();
        // i runs from 1 to 12, giving 12 items. Item 7, for example, has type 7, the fixed name
        // prefix followed by 7, and the value "16".
        for(int i=1;i<13;i++){
            StatItemBase  statusEntity=new StatItemBase();
            statusEntity.setStatName("类型"+i);
            statusEntity.setStatType(i);
            statusEntity.setStatValue("16");
            statusList.add(statusEntity);
        }
        response.setStatList(statusList);
    }

    /**
     * @param tag                  错误响应标识
     * @param id                   请求标识
     * @param sid                  赛季ID
     * @param cid                  赛事ID
     * @param currentSegmentItemId 阶段id
     * @param currentIndex         页数
     */
    @Override
    public void  fetch(final String tag, final int id, String sid, int cid, int currentSegmentItemId, final  int currentIndex){

        if(!ApiUrls.getInstance().isEnabled()) {
            // The anonymous TypeToken subclass keeps the target type at run time for Gson.
            Type type = new TypeToken<SeasonTeamInfoEntity>() {
            }.getType();
            // Its one caller, PlayerStatInMatchFragment, passes the match id and the player id:
            // playerInfoUrl's single-match branch, as the goalkeepers' loader does.
            GsonRequest<SeasonTeamInfoEntity> request = new GsonRequest<SeasonTeamInfoEntity>(
                    ApiUrls.getInstance().playerInfoUrl(sid, cid, currentSegmentItemId, currentIndex),
                    "",
                    RequestHeaders.getInstance().getHeaders(), type,
                    new Response.Listener<SeasonTeamInfoEntity>() {
                        @Override
                        public void onResponse(SeasonTeamInfoEntity response) {
                            // id is echoed back unchanged so the caller can match this reply to
                            // its request.
                            callback.onSuccess(id, response);
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The message handed on can be null when the VolleyError carries none.
                    callback.onException(error.getMessage());
                }
            });
            // Because currentIndex is part of the URL, Volley caches each page under its own URL.
            request.setShouldCache(true);
            // The tag lets the caller cancel pending pages with cancelAll(tag), for example when
            // leaving the screen.
            request.setTag(tag);
            VolleyHelper.getInstance().getRequestQueue().add(request);
        }else{
            // new Handler() needs a Looper on the calling thread; buildMockTeamStats runs 2000 ms
            // later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    buildMockTeamStats(tag,id);
                }
            },2000);
        }

    }


}
