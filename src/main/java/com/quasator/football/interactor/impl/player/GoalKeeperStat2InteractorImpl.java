/*
 * Requests a season's goalkeeper statistics list and reports the parsed SeasonTeamInfoEntity to
 * the listener given at construction. Online, getStatListData passes seasonId, type as text, top
 * and page to UriHelper, then queues a tagged, cacheable GsonRequest. Its callbacks call onSuccess
 * with requestCode or onException with the error message. Offline, it schedules test for 2000 ms
 * later; test has an empty body, so the listener gets no callback.
 */
package com.quasator.football.interactor.impl.player;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.SeasonStatisticsRankEntity;
import com.quasator.football.bean.team.SeasonTeamInfoEntity;
import com.quasator.football.interactor.Stat2ListInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UriHelper;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

/**
 * 获取球员排行实现类
 *
 */
public class GoalKeeperStat2InteractorImpl implements Stat2ListInteractor<SeasonStatisticsRankEntity> {


    private BaseMultiLoadedListener<SeasonTeamInfoEntity> loadedListener = null;

    public GoalKeeperStat2InteractorImpl(BaseMultiLoadedListener<SeasonTeamInfoEntity> loaded) {
        this.loadedListener = loaded;
    }


    @Override
    public void getStatListData(final String tag, final int requestCode, String seasonId, int type, int top, int page) {

        if (!UriHelper.getInstance().isOffLine()) {
            // type + "" gives the int's decimal text, so type 3 becomes "3", because
            // getGoalKeeperStatList takes this argument as a String.
            GsonRequest<SeasonTeamInfoEntity> gsonRequest = new GsonRequest<SeasonTeamInfoEntity>(UriHelper.getInstance().getGoalKeeperStatList(seasonId, type + "", top, page), "", RequestHelper.getInstance().getHeaders(), new TypeToken<SeasonTeamInfoEntity>() {
            }.getType(), new Response.Listener<SeasonTeamInfoEntity>() {
                @Override
                public void onResponse(SeasonTeamInfoEntity entity) {
                    // requestCode is passed back unchanged so one listener shared by several calls
                    // can tell which request answered.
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
                    // Handler needs that thread to have a Looper.
                    test(tag, requestCode);
                }
            }, 2000);
        }

    }

    private void test(String tag, int requestCode) {
    }
}
