/*
 * Fetches season information for one team and hands the parsed SeasonTeamInfoEntity to the
 * callback. fetch passes the season id, the team id as text, the type and the competition id to
 * seasonGoalkeeperInfoUrl, the same builder PlayerStatLoader uses. It then queues a cached request
 * tagged for cancellation. When isEnabled() is true, it calls deliverEmpty after two seconds
 * instead; that method's body is empty, so no callback method runs.
 */
package com.quasator.football.network.statistics;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.SeasonStatisticsRankEntity;
import com.quasator.football.bean.team.SeasonTeamInfoEntity;
import com.quasator.football.data.SeasonStatisticsFetcher;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class SeasonTeamInfoLoader implements SeasonStatisticsFetcher<SeasonStatisticsRankEntity> {
    /**
     * Both listeners dereference this without a check, so it must be non-null before fetch is
     * called.
     */
    private ResultCallback<SeasonTeamInfoEntity> callback = null;

    public SeasonTeamInfoLoader(ResultCallback<SeasonTeamInfoEntity> callback) {
        this.callback = callback;
    }

    private void deliverEmpty(String tag, int id) {

    }


    /**
     * @param tag          错误响应标识
     * @param id           请求标识
     * @param sid          赛季ID
     * @param tid          球队ID
     * @param type         类型
     * @param cid          赛事ID
     */
    @Override
    public void fetch(final String tag, final int id, String sid, int tid, int type, final int cid) {

        if (!ApiUrls.getInstance().isEnabled()) {
            // The anonymous TypeToken subclass keeps the target type at run time for Gson.
            Type eType = new TypeToken<SeasonTeamInfoEntity>() {
            }.getType();

            // tid + "" turns the int team id into decimal text, for example 42 into "42", because
            // this builder takes the id as a String.
            GsonRequest<SeasonTeamInfoEntity> request = new GsonRequest<SeasonTeamInfoEntity>(
                    ApiUrls.getInstance().seasonGoalkeeperInfoUrl(sid, tid + "", type, cid),
                    "",
                    RequestHeaders.getInstance().getHeaders(), eType,
                    new Response.Listener<SeasonTeamInfoEntity>() {
                        @Override
                        public void onResponse(SeasonTeamInfoEntity response) {
                            // id is echoed back so a shared callback can match this reply to its
                            // request.
                            callback.onSuccess(id, response);
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The message handed on can be null when the VolleyError carries none.
                    callback.onException(error.getMessage());
                }
            });
            // Caching is on, so the same season, team, type and competition may be answered from
            // Volley's cache.
            request.setShouldCache(true);
            // The tag lets the caller cancel this request with cancelAll(tag).
            request.setTag(tag);
            VolleyHelper.getInstance().getRequestQueue().add(request);

        } else {
            // new Handler() needs a Looper on the calling thread; deliverEmpty runs 2000 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    deliverEmpty(tag, id);
                }
            }, 2000);
        }

    }



}
