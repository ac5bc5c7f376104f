/*
 * Fetches a player's statistics list for an event as a ResponsePlayerStatEntity of StatItemBase
 * and reports it to the listener given at construction. Online, getStatListData builds the URL
 * from playerId and eventId, then queues a tagged, cacheable GsonRequest. The callbacks call
 * onSuccess with requestCode or onException with the error message. Offline, test builds 12 sample
 * items after 2000 ms and delivers them through onSuccess, so online and offline results reach the
 * listener the same way.
 */
package com.quasator.football.interactor.impl.player;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.player.ResponsePlayerStatEntity;
import com.quasator.football.bean.player.StatItemBase;
import com.quasator.football.interactor.StatListInteractor;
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
public class PlayerStatInteractorImpl implements StatListInteractor<StatItemBase> {


    /**
     * Set once in the constructor; every callback uses it directly, so it must be non-null before
     * any result is delivered.
     */
    private BaseMultiLoadedListener<ResponsePlayerStatEntity<StatItemBase>> loadedListener = null;

    public PlayerStatInteractorImpl(BaseMultiLoadedListener<ResponsePlayerStatEntity<StatItemBase>> loaded) {
        this.loadedListener = loaded;
    }


    @Override
    public void getStatListData(final String tag, final int requestCode, String playerId, String eventId) {

        if (!UriHelper.getInstance().isOffLine()) {
            GsonRequest<ResponsePlayerStatEntity<StatItemBase>> gsonRequest = new GsonRequest<ResponsePlayerStatEntity<StatItemBase>>(UriHelper.getInstance().getPlayerStatList(playerId, eventId), "", RequestHelper.getInstance().getHeaders(), new TypeToken<ResponsePlayerStatEntity<StatItemBase>>() {
            }.getType(), new Response.Listener<ResponsePlayerStatEntity<StatItemBase>>() {
                @Override
                public void onResponse(ResponsePlayerStatEntity<StatItemBase> entity) {
                    // requestCode is passed back so one listener can tell which request answered.
                    loadedListener.onSuccess(requestCode, entity);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The message can be null when the VolleyError carries none.
                    loadedListener.onException(error.getMessage());
                }
            });
            gsonRequest.setTag(tag);
            // Volley may answer a repeat request from its cache, as the server's cache headers
            // permit.
            gsonRequest.setShouldCache(true);
            VolleyHelper.getInstance().getRequestQueue().add(gsonRequest);
        } else {
            // new Handler() binds to the calling thread's Looper and throws if there is none, so
            // call this from the main thread or another Looper thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    test(tag, requestCode);
                }
            }, 2000);
        }

    }

    private void test(String tag, int requestCode) {
        ResponsePlayerStatEntity<StatItemBase> entity = new ResponsePlayerStatEntity<StatItemBase>();
        List<StatItemBase> testDatas = new ArrayList<StatItemBase>();
        // i runs from 1 to 12, giving 12 items named 类型1 to 类型12, with statType equal to i and
        // every statValue "16".
        for (int i = 1; i < 13; i++) {
            StatItemBase psl = new StatItemBase();
            psl.setStatName("类型" + i);
            psl.setStatType(i);
            psl.setStatValue("16");
            testDatas.add(psl);
        }
        entity.setStatList(testDatas);
        // The sample goes through the same onSuccess path and requestCode as an online response.
        loadedListener.onSuccess(requestCode, entity);

    }
}
