/*
 * Loads one team's statistics for one season and passes them to a BaseMultiLoadedListener.
 * getStatListData checks UriHelper's offline flag on each call. When online, it builds a
 * Gson-parsed Volley request, tags it, queues it, and lets the Volley callbacks report to the
 * stored listener. When offline, it posts test to run two seconds later, and test builds a fixed
 * list locally. Either way the result reaches the listener after getStatListData has returned.
 */
package com.quasator.football.interactor.impl.team;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.player.StatItemBase;
import com.quasator.football.bean.team.ResponseTeamStatEntity;
import com.quasator.football.interactor.StatListInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UriHelper;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The single listener given at construction receives the results of every call made on this
 * instance.
 */
public class TeamStatInteractorImpl implements StatListInteractor<StatItemBase> {
    private BaseMultiLoadedListener<ResponseTeamStatEntity<StatItemBase>> loadedListener = null;

    /**
     * The listener must be non-null, because both Volley callbacks and test call it with no null
     * check.
     */
    public TeamStatInteractorImpl(BaseMultiLoadedListener<ResponseTeamStatEntity<StatItemBase>> loadedListener) {
        this.loadedListener = loadedListener;
    }

    @Override
    public void getStatListData(final String requestTag, final int requestCode, String team_id, String sea_id) {
        // The flag is read once per call, so flipping it between calls switches later requests
        // between the network and the local list.
        if (!UriHelper.getInstance().isOffLine()) {
            GsonRequest request = new GsonRequest<ResponseTeamStatEntity<StatItemBase>>(
                    UriHelper.getInstance().getTeamStatList(team_id, sea_id), "", RequestHelper.getInstance().getHeaders(),
                    new TypeToken<ResponseTeamStatEntity<StatItemBase>>() {
                    }.getType(), new Response.Listener<ResponseTeamStatEntity<StatItemBase>>() {
                @Override
                public void onResponse(final ResponseTeamStatEntity<StatItemBase> response) {
                    // requestCode is passed back unchanged so a listener serving several requests
                    // can tell which one answered.
                    loadedListener.onSuccess(requestCode, response);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Only the message text is passed on, without requestCode, so a listener
                    // shared by several requests cannot tell which one failed.
                    loadedListener.onException(error.getMessage());
                }
            });
            request.setShouldCache(true);
            // Tagging the request with requestTag lets the caller cancel it later through the
            // request queue's cancelAll(tag).
            request.setTag(requestTag);
            VolleyHelper.getInstance().getRequestQueue().add(request);
        } else {
            // Offline: deliver generated sample data after a short delay
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    test(requestTag, requestCode);
                }
            }, 2000);
        }
    }

    private void test(String requestTag, int requestCode) {
        ResponseTeamStatEntity<StatItemBase> response = new ResponseTeamStatEntity<StatItemBase>();
        List<StatItemBase> list = new ArrayList<>();

        // Runs for i from 1 to 14, giving fourteen items. Item i gets stat type i and a name made
        // of the fixed prefix plus i, and every item gets the value "16".
        for (int i = 1; i < 15; i++) {
            StatItemBase stat = new StatItemBase();
            stat.setStatName("类型" + i);
            stat.setStatType(i);
            stat.setStatValue("16");
            list.add(stat);
        }

        response.setStatList(list);
        // Only the success callback is used here, with the caller's requestCode.
        loadedListener.onSuccess(requestCode, response);
    }
}
