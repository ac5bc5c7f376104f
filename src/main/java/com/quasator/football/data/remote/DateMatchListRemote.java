/*
 * Loads DateMatchVo lists for a competition over Volley and hands each one to the callback wrapped
 * in a ResponseListEntity. Both loaders build their URL with matchListByStateUrl and send the
 * request only when ApiUrls.isEnabled() returns false; the success listener wraps the Gson-parsed
 * list and calls onSuccess with the caller's requestId, and the error listener passes on the
 * message. loadMatchList sends no dates and no parameters, while loadHotMatches adds a start and
 * end date to the URL plus a hot flag and user id as parameters.
 */
package com.quasator.football.data.remote;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.match.DateMatchVo;
import com.quasator.football.data.MatchListRequest;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DateMatchListRemote implements MatchListRequest {

    /**
     * Shared by both loaders and all their listeners; set only by the constructor.
     */
    private ResultCallback<ResponseListEntity<DateMatchVo>> callback = null;

    public DateMatchListRemote(ResultCallback<ResponseListEntity<DateMatchVo>> callback) {
        this.callback = callback;
    }

    @Override
    public void loadMatchList(String tag, final int requestId, String competitionId, int size) {
        // The network path runs when isEnabled() is false; the other branch sends no request.
        if (!ApiUrls.getInstance().isEnabled()) {
            GsonRequest<List<DateMatchVo>> request = new GsonRequest<List<DateMatchVo>>(ApiUrls.getInstance().matchListByStateUrl(competitionId, "", "", size), "",
                    RequestHeaders.getInstance().getHeaders(), new TypeToken<List<DateMatchVo>>() {
            }.getType(), new Response.Listener<List<DateMatchVo>>() {
                @Override
                public void onResponse(List<DateMatchVo> result) {
                    // The raw list is wrapped so this source reports through the same
                    // ResponseListEntity type as the other match list sources.
                    ResponseListEntity<DateMatchVo> listEntity = new ResponseListEntity<DateMatchVo>();
                    listEntity.setList(result);
                    callback.onSuccess(requestId, listEntity);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    // Only the message text of the failure reaches the callback.
                    callback.onException(volleyError.getMessage());
                }
            });
            // With caching on, Volley may answer a repeated identical URL from its cache, subject
            // to the reply's cache headers.
            request.setShouldCache(true);
            // Tagging lets the caller cancel its pending requests with cancelAll(tag).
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
        // hotFlag is sent as its decimal text, e.g. 1 becomes "1"; a null sessionId is sent as the
        // text null.
        Map<String, String> param = new HashMap<String, String>();
        param.put("hot", "" + hotFlag);
        param.put("userId", "" + sessionId);
        if (!ApiUrls.getInstance().isEnabled()) {
            // Unlike loadMatchList, the date range goes into the URL and the param map travels
            // with the request.
            GsonRequest<List<DateMatchVo>> request = new GsonRequest<List<DateMatchVo>>(ApiUrls.getInstance().matchListByStateUrl(competitionId, startDate, endDate, size), param,
                    RequestHeaders.getInstance().getHeaders(), new TypeToken<List<DateMatchVo>>() {
            }.getType(), new Response.Listener<List<DateMatchVo>>() {
                @Override
                public void onResponse(List<DateMatchVo> result) {
                    ResponseListEntity<DateMatchVo> listEntity = new ResponseListEntity<DateMatchVo>();
                    listEntity.setList(result);
                    // The requestId captured from this call is returned unchanged so the caller
                    // can match the reply to its request.
                    callback.onSuccess(requestId, listEntity);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    callback.onException(volleyError.getMessage());
                }
            });
            // Cached like loadMatchList, so repeated identical queries may be answered without a
            // network trip.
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
    public void loadMatchListByDate(String tag, int requestId, int competitionId, String startDate, int pageSize, int season, int stage) {

    }

    @Override
    public void loadMatchListByPage(String tag, int requestId, int currentYear, int currentMonth, int currentDay) {

    }

    @Override
    public void loadMatchById(String tag, int requestId, String matchId) {

    }
}
