/*
 * Requests a player's statistics list and reports the parsed SeasonTeamInfoEntity to the listener
 * given at construction. Online, getStatListData passes playerId, type, top and page to UriHelper,
 * then queues a tagged, cacheable GsonRequest. The callbacks call onSuccess with requestCode or
 * onException with the error message. Offline, it schedules test for 2000 ms later; test builds a
 * sample list but calls no listener method, so the caller receives no result.
 */
package com.quasator.football.interactor.impl.player;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.SeasonStatisticsRankEntity;
import com.quasator.football.bean.player.ResponsePlayerStatEntity;
import com.quasator.football.bean.player.StatItemBase;
import com.quasator.football.bean.team.SeasonTeamInfoEntity;
import com.quasator.football.interactor.Stat2ListInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UriHelper;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取球员排行实现类
 *
 */
public class PlayerStat2InteractorImpl implements Stat2ListInteractor<SeasonStatisticsRankEntity> {


    /**
     * Set once in the constructor; the callbacks call it directly, so it must be non-null before a
     * response arrives.
     */
    private BaseMultiLoadedListener<SeasonTeamInfoEntity> loadedListener = null;

    public PlayerStat2InteractorImpl(BaseMultiLoadedListener<SeasonTeamInfoEntity> loaded) {
        this.loadedListener = loaded;
    }


    @Override
    public void getStatListData(final String tag, final int requestCode, String playerId, int type, int top, int page) {

        if (!UriHelper.getInstance().isOffLine()) {
            // All four arguments go straight to UriHelper; type stays an int here, unlike the
            // goalkeeper variant, which passes it as text.
            GsonRequest<SeasonTeamInfoEntity> gsonRequest = new GsonRequest<SeasonTeamInfoEntity>(UriHelper.getInstance().getPlayerStat2List(playerId, type, top, page), "", RequestHelper.getInstance().getHeaders(), new TypeToken<SeasonTeamInfoEntity>() {
            }.getType(), new Response.Listener<SeasonTeamInfoEntity>() {
                @Override
                public void onResponse(SeasonTeamInfoEntity entity) {
                    // requestCode is passed back so one listener shared by several calls can tell
                    // which request answered.
                    loadedListener.onSuccess(requestCode, entity);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The message may be null when the error carries none.
                    loadedListener.onException(error.getMessage());
                }
            });
            gsonRequest.setTag(tag);
            // Volley may answer a repeat request from its cache, within the server's cache
            // headers.
            gsonRequest.setShouldCache(true);
            VolleyHelper.getInstance().getRequestQueue().add(gsonRequest);
        } else {
            //模拟数据
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs on the Looper of the thread that called getStatListData; the no-arg
                    // Handler throws if that thread has no Looper.
                    test(tag, requestCode);
                }
            }, 2000);
        }

    }

    private void test(String tag, int requestCode) {
        ResponsePlayerStatEntity<StatItemBase> entity = new ResponsePlayerStatEntity<StatItemBase>();
        List<StatItemBase> testDatas = new ArrayList<StatItemBase>();
        // i runs from 1 to 12, so 12 items are built, 类型1 to 类型12, each with statValue "16".
        for (int i = 1; i < 13; i++) {
            StatItemBase psl = new StatItemBase();
            psl.setStatName("类型" + i);
            psl.setStatType(i);
            psl.setStatValue("16");
            testDatas.add(psl);
        }
        // The entity stays local to test and no listener method follows, so offline the caller
        // gets no callback.
        entity.setStatList(testDatas);
    }
}
