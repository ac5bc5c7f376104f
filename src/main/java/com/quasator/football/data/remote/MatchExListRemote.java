/*
 * Loads MatchExEntity lists for a competition over Volley and hands each one to the callback
 * wrapped in a ResponseListEntity. Both loaders build their URL with matchNowUrl and send the
 * request only when ApiUrls.isEnabled() returns false; the success listener wraps the Gson-parsed
 * list before calling onSuccess with the caller's requestId, and failures reach onException as a
 * message. loadMatchList sends empty dates and no parameters, while loadHotMatches sends a date
 * range in the URL and a hot flag and user id as parameters.
 */
package com.quasator.football.data.remote;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.data.MatchListRequest;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MatchExListRemote implements MatchListRequest {

    /**
     * Set once by the constructor and used by every listener this class creates.
     */
    private ResultCallback<ResponseListEntity<MatchExEntity>> callback = null;

    public MatchExListRemote(ResultCallback<ResponseListEntity<MatchExEntity>> callback) {
        this.callback = callback;
    }

    @Override
    public void loadMatchList(String tag, final int requestId, String competitionId, int size) {
        // The request is made only when isEnabled() is false; the other branch sends nothing.
        if (!ApiUrls.getInstance().isEnabled()) {
            // The TypeToken subclass keeps the MatchExEntity element type so Gson does not fall
            // back to maps.
            GsonRequest<List<MatchExEntity>> request = new GsonRequest<List<MatchExEntity>>(ApiUrls.getInstance().matchNowUrl(competitionId, "", "", size), "",
                    RequestHeaders.getInstance().getHeaders(), new TypeToken<List<MatchExEntity>>() {
            }.getType(), new Response.Listener<List<MatchExEntity>>() {
                @Override
                public void onResponse(List<MatchExEntity> result) {
                    // Wrapping gives callers the same ResponseListEntity type whichever list
                    // source they use.
                    ResponseListEntity<MatchExEntity> listEntity = new ResponseListEntity<MatchExEntity>();
                    listEntity.setList(result);
                    callback.onSuccess(requestId, listEntity);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    callback.onException(volleyError.getMessage());
                }
            });
            // Caching lets Volley reuse a stored reply for the same URL while its cache headers
            // allow it.
            request.setShouldCache(true);
            // The caller's tag is attached so RequestQueue.cancelAll(tag) can drop this request.
            request.setTag(tag);
            VolleyHelper.getInstance().getRequestQueue().add(request);
        } else {
            // 离线处理
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 2000);
        }
    }

    @Override
    public void loadHotMatches(String tag, final int requestId, String competitionId, String startDate, String endDate, int hotFlag, String sessionId, int size) {
        // Parameter values are sent as text: a hotFlag of 0 becomes "0", and a null sessionId
        // becomes the text null.
        Map<String, String> param = new HashMap<String, String>();
        param.put("hot", "" + hotFlag);
        param.put("userId", "" + sessionId);
        if (!ApiUrls.getInstance().isEnabled()) {
            // Both dates and size go into the URL; the hot flag and user id travel in the param
            // map.
            GsonRequest<List<MatchExEntity>> request = new GsonRequest<List<MatchExEntity>>(ApiUrls.getInstance().matchNowUrl(competitionId, startDate, endDate, size), param,
                    RequestHeaders.getInstance().getHeaders(), new TypeToken<List<MatchExEntity>>() {
            }.getType(), new Response.Listener<List<MatchExEntity>>() {
                @Override
                public void onResponse(List<MatchExEntity> result) {
                    ResponseListEntity<MatchExEntity> listEntity = new ResponseListEntity<MatchExEntity>();
                    listEntity.setList(result);
                    // The caller's requestId is passed back unchanged so one callback can tell
                    // concurrent loads apart.
                    callback.onSuccess(requestId, listEntity);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    callback.onException(volleyError.getMessage());
                }
            });
            // Cached as in loadMatchList.
            request.setShouldCache(true);
            request.setTag(tag);
            VolleyHelper.getInstance().getRequestQueue().add(request);
        } else {
            // 离线处理
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 2000);
        }
    }

    @Override
    public void loadMatchListByDate(String tag, int requestId, int competitionId, String chooseDate, int pageSize, int season, int gameWeek) {

    }

    @Override
    public void loadMatchListByPage(String tag, int requestId, int currentYear, int currentMonth, int currentDay) {

    }

    @Override
    public void loadMatchById(String tag, int requestId, String matchId) {

    }
}
