/*
 * Loads a player's season statistics as a list of StatItemBase entries and delivers it to the
 * constructor's callback under the caller's id. When isEnabled() is false, fetch requests
 * seasonGoalkeeperInfoUrl with the season and player ids and zero for the last two arguments, and
 * caches the response. When it is true, a two-second delayed runnable delivers twelve generated
 * items through the same onSuccess path. Its logic matches PlayerStatListLoader apart from the URL
 * builder used.
 */
package com.quasator.football.network.statistics;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.player.ResponsePlayerStatEntity;
import com.quasator.football.bean.player.StatItemBase;
import com.quasator.football.data.PlayerStatApi;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 赛季-球员-项目统计
 */
public class PlayerStatLoader implements PlayerStatApi<StatItemBase> {

    /**
     * Used without a null check on every path, including the generated-data one.
     */
    private ResultCallback<ResponsePlayerStatEntity<StatItemBase>> callback = null;

    public PlayerStatLoader(ResultCallback<ResponsePlayerStatEntity<StatItemBase>> callback) {

        this.callback = callback;
    }

    /**
     * Runs from the delayed runnable on the Handler's Looper thread and reports the generated list
     * as a normal success.
     */
    private void deliverMockStats(String tag, final int id) {
        ResponsePlayerStatEntity response = new ResponsePlayerStatEntity();
        List<StatItemBase> statusList = new ArrayList<>();
        // i runs from 1 to 12, giving 12 items. Item 12, for instance, has type 12, the fixed name
        // prefix followed by 12, and the value "16".
        for (int i = 1; i < 13; i++) {
            StatItemBase statusEntity = new StatItemBase();
            statusEntity.setStatName("类型" + i);
            statusEntity.setStatType(i);
            statusEntity.setStatValue("16");
            statusList.add(statusEntity);
        }
        response.setStatList(statusList);
        // A raw entity goes to a callback typed for StatItemBase entries; every list element is a
        // StatItemBase.
        callback.onSuccess(id, response);
    }


    /**
     * @param tag      错误响应标识
     * @param id       请求标识
     * @param sid      赛季ID
     * @param playerId 球员ID
     */
    @Override
    public void fetch(final String tag, final int id, String sid, String playerId) {

        if (!ApiUrls.getInstance().isEnabled()) {

            // The anonymous subclass keeps the StatItemBase type argument, so Gson builds typed
            // entries rather than maps.
            Type type = new TypeToken<ResponsePlayerStatEntity<StatItemBase>>() {
            }.getType();

            // The two trailing zeros fill the last two parameters of seasonGoalkeeperInfoUrl,
            // which SeasonTeamInfoLoader fills with the type and the competition id.
            GsonRequest<ResponsePlayerStatEntity<StatItemBase>> request = new GsonRequest<ResponsePlayerStatEntity<StatItemBase>>(
                    ApiUrls.getInstance().seasonGoalkeeperInfoUrl(sid, playerId,0,0),
                    "",
                    RequestHeaders.getInstance().getHeaders(), type,
                    new Response.Listener<ResponsePlayerStatEntity<StatItemBase>>() {
                        @Override
                        public void onResponse(ResponsePlayerStatEntity<StatItemBase> response) {
                            callback.onSuccess(id, response);
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The message handed on can be null when the VolleyError carries none.
                    callback.onException(error.getMessage());
                }
            });
            // A repeat request for the same URL may be served from Volley's cache.
            request.setShouldCache(true);
            // The tag lets the caller cancel this request with cancelAll(tag).
            request.setTag(tag);
            VolleyHelper.getInstance().getRequestQueue().add(request);
        } else {
            // The calling thread needs a Looper. The generated list arrives 2000 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    deliverMockStats(tag, id);
                }
            }, 2000);
        }


    }


}
