/*
 * Loads match schedules grouped by date in three ways, by league round, by a whole league season
 * or by team, and delivers each as a ResponseListEntity of DateMatchVo through one shared
 * listener. Each method checks UriHelper's offline flag. It then either queues a cached, tagged
 * Volley request that Gson parses into a list, or posts a runnable that fires two seconds later on
 * the calling thread's Handler. Every network failure reaches the listener only as the error's
 * message string. The class is marked @Deprecated.
 */
package com.quasator.football.interactor.impl;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.match.DateMatchVo;
import com.quasator.football.interactor.MatchSchduleListInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UriHelper;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.util.List;

@Deprecated
public class ScheduleListInteractorImpl implements MatchSchduleListInteractor {

    /**
     * Shared by all three methods, so callers can tell results apart only by the requestCode they
     * pass in.
     */
    private BaseMultiLoadedListener<ResponseListEntity<DateMatchVo>> loadedListener = null;

    public ScheduleListInteractorImpl(BaseMultiLoadedListener<ResponseListEntity<DateMatchVo>> loadedListener) {
        this.loadedListener = loadedListener;
    }

    @Override
    public void getListDataByMatchDay(String requestTag, final int requestCode, int leagueTotalId, int season,
                                      int round, int pageIndex) {
        // The URL is built from leagueTotalId, season and round, and pageIndex is not used.
        boolean isNet = !UriHelper.getInstance().isOffLine();

        if (isNet) {
            // The anonymous TypeToken subclass keeps the generic List<DateMatchVo> type at
            // runtime, which Gson needs to build DateMatchVo elements rather than generic maps.
            GsonRequest<List<DateMatchVo>> request = new GsonRequest<>(
                    UriHelper.getInstance().getMatchByTurn(leagueTotalId, season, round), "",
                    RequestHelper.getInstance().getHeaders(), new TypeToken<List<DateMatchVo>>() {
            }.getType(),
                    new Response.Listener<List<DateMatchVo>>() {
                        @Override
                        public void onResponse(List<DateMatchVo> leagueEntities) {
                            ResponseListEntity<DateMatchVo> entity = new ResponseListEntity<>();
                            // The parsed list is wrapped as received, with no filtering or sorting
                            // done here.
                            entity.setList(leagueEntities);
                            loadedListener.onSuccess(requestCode, entity);
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    loadedListener.onException(error.getMessage());
                }
            }
            );
            // With caching on, Volley may answer a repeat of the same URL from its cache, and the
            // tag is what a caller cancels the request by.
            request.setShouldCache(true);
            request.setTag(requestTag);
            VolleyHelper.getInstance().getRequestQueue().add(request);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                }

            }, 2000);
        }
    }

    @Override
    public void getAllListData(String requestTag, final int requestCode, int leagueTotalId, int season,
                               int pageIndex) {
        // This method follows the same flow as getListDataByMatchDay, but the URL covers a whole
        // league season, and pageIndex is again unused.
        boolean isNet = !UriHelper.getInstance().isOffLine();

        if (isNet) {
            GsonRequest<List<DateMatchVo>> request = new GsonRequest<>(
                    UriHelper.getInstance().getCWCQSchedule(leagueTotalId, season), "",
                    RequestHelper.getInstance().getHeaders(), new TypeToken<List<DateMatchVo>>() {
            }.getType(),
                    new Response.Listener<List<DateMatchVo>>() {
                        @Override
                        public void onResponse(List<DateMatchVo> scheduleList) {
                            ResponseListEntity<DateMatchVo> entity = new ResponseListEntity<>();
                            entity.setList(scheduleList);
                            loadedListener.onSuccess(requestCode, entity);

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    loadedListener.onException(error.getMessage());
                }
            }
            );
            request.setShouldCache(true);
            request.setTag(requestTag);
            VolleyHelper.getInstance().getRequestQueue().add(request);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                }

            }, 2000);
        }
    }

    @Override
    public void getScheduleByTeamId(String requestTag, final int requestCode, int fbTeamId, int competitionId,
                                    int seasonId, int pageIndex) {
        // The schedule is narrowed by team, competition and season, and pageIndex is unused here
        // as well.
        boolean isNet = !UriHelper.getInstance().isOffLine();

        if (isNet) {
            // requestTag is not declared final here, yet it is only read outside the anonymous
            // listeners, so this compiles.
            GsonRequest<List<DateMatchVo>> request = new GsonRequest<>(
                    UriHelper.getInstance().getScheduleByTeamId(fbTeamId,competitionId,seasonId), "",
                    RequestHelper.getInstance().getHeaders(), new TypeToken<List<DateMatchVo>>() {
            }.getType(),
                    new Response.Listener<List<DateMatchVo>>() {
                        @Override
                        public void onResponse(List<DateMatchVo> scheduleList) {
                            ResponseListEntity<DateMatchVo> entity = new ResponseListEntity<>();
                            entity.setList(scheduleList);
                            loadedListener.onSuccess(requestCode, entity);

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    loadedListener.onException(error.getMessage());
                }
            }
            );
            request.setShouldCache(true);
            request.setTag(requestTag);
            VolleyHelper.getInstance().getRequestQueue().add(request);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                }

            }, 2000);
        }
    }


}
