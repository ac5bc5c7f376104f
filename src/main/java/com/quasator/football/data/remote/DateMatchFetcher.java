/*
 * Deprecated loader for match lists by round, by team and by week. Each method wraps the parsed
 * List<DateMatchVo> in a ResponseListEntity before handing it to the callback. When ApiUrls is not
 * enabled, a method queues a Gson request on the shared Volley queue and returns. Otherwise it
 * only posts an empty task two seconds later, so the callback is never called on that path. The
 * rows argument is accepted by every method but never sent.
 */
package com.quasator.football.data.remote;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.match.DateMatchVo;
import com.quasator.football.data.DateMatchLoader;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 已废弃
 * @deprecated
 */
//废弃
@Deprecated
public class DateMatchFetcher implements DateMatchLoader {

    /**
     * One callback serves all three methods; requestId tells their results apart.
     */
    private ResultCallback<ResponseListEntity<DateMatchVo>> callback = null;

    public DateMatchFetcher(ResultCallback<ResponseListEntity<DateMatchVo>> callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void fetchDateMatches(final String requestTag, final int requestId, int compId, int seasonId, int page, int rows) {

        // 未启用 测试接口地址时
        if (!ApiUrls.getInstance().isEnabled()) {

            // The URL call below takes the arguments in the order seasonId, page, compId, which
            // differs from the order this method receives them.
            String requestUrl = "";
            // The league schedule passes its turn, competition id and season id in compId,
            // seasonId and page, and asks for that turn's matches.
            requestUrl = ApiUrls.getInstance().matchDayUrl(seasonId, page, compId);
            GsonRequest<List<DateMatchVo>> requestList = new GsonRequest<List<DateMatchVo>>(
                    requestUrl, "",
                    RequestHeaders.getInstance().getHeaders(),
                    new TypeToken<List<DateMatchVo>>() {
                    }.getType(),
                    new Response.Listener<List<DateMatchVo>>() {

                        @Override
                        public void onResponse(List<DateMatchVo> data) {
                            // The server answer is parsed as a bare JSON array. Wrapping it here
                            // gives callers the same ResponseListEntity type from every method in
                            // this class.
                            ResponseListEntity<DateMatchVo> response = new ResponseListEntity<>();
                            response.setList(data);
                            callback.onSuccess(requestId, response);
                        }

                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    callback.onException(error.getMessage());
                }

            });

            requestList.setShouldCache(true);
            requestList.setTag(requestTag);
            VolleyHelper.getInstance().getRequestQueue().add(requestList);
        } else {
            // new Handler() binds to the calling thread's Looper, so on this path the method must
            // run on a thread that has one, such as the main thread. The posted task is empty, so
            // nothing reaches the callback.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                }

            }, 2000);
        }
    }

    @Override
    public void fetchDateMatchesByIds(final String requestTag, final int requestId, int compId, int seasonId, int page, int rows) {

        // 未启用 测试接口地址时
        if (!ApiUrls.getInstance().isEnabled()) {

            String requestUrl = "";
            // compId, seasonId and page go to teamMatchListUrl in the order received; no list of
            // ids is passed.
            requestUrl = ApiUrls.getInstance().teamMatchListUrl(compId, seasonId, page);
            GsonRequest<List<DateMatchVo>> requestList = new GsonRequest<List<DateMatchVo>>(
                    requestUrl, "",
                    RequestHeaders.getInstance().getHeaders(),
                    new TypeToken<List<DateMatchVo>>() {
                    }.getType(),
                    new Response.Listener<List<DateMatchVo>>() {

                        @Override
                        public void onResponse(List<DateMatchVo> data) {
                            ResponseListEntity<DateMatchVo> response = new ResponseListEntity<>();
                            // Same wrapping as in fetchDateMatches, so both methods deliver one
                            // result type.
                            response.setList(data);
                            callback.onSuccess(requestId, response);
                        }

                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    callback.onException(error.getMessage());
                }

            });

            requestList.setShouldCache(true);
            requestList.setTag(requestTag);
            VolleyHelper.getInstance().getRequestQueue().add(requestList);
        } else {
            // Same empty two-second post as in fetchDateMatches; the callback is not called.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                }

            }, 2000);
        }
    }

    @Override
    public void fetchDateMatchesForWeek(final String requestTag, final int requestId, int compId, int page, int rows) {
        // 未启用 测试接口地址时
        if (!ApiUrls.getInstance().isEnabled()) {

            String requestUrl = "";
            // Only compId and page reach the URL; this weekly schedule request sends no season.
            requestUrl = ApiUrls.getInstance().scheduleUrl(compId, page);
            GsonRequest<List<DateMatchVo>> requestList = new GsonRequest<List<DateMatchVo>>(
                    requestUrl, "",
                    RequestHeaders.getInstance().getHeaders(),
                    new TypeToken<List<DateMatchVo>>() {
                    }.getType(),
                    new Response.Listener<List<DateMatchVo>>() {

                        @Override
                        public void onResponse(List<DateMatchVo> data) {
                            ResponseListEntity<DateMatchVo> response = new ResponseListEntity<>();
                            response.setList(data);
                            // Wrapped the same way as the other two methods.
                            callback.onSuccess(requestId, response);
                        }

                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    callback.onException(error.getMessage());
                }

            });

            requestList.setShouldCache(true);
            requestList.setTag(requestTag);
            VolleyHelper.getInstance().getRequestQueue().add(requestList);
        } else {
            // Empty delayed post again; callers waiting on this path get no result.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                }

            }, 2000);
        }
    }
}
