/*
 * Provides MatchEntity lists to one shared callback, each wrapped in a ResponseListEntity: by
 * competition and game week, by date with page size and season, by calendar day, and a single
 * match by id. Every loader queues a Volley request whose Gson result is wrapped and passed to
 * onSuccess with the caller's requestId; failures pass only their message to onException.
 * loadMatchList alone checks ApiUrls.isEnabled(): when it is true, it skips the network and, after
 * 2000 ms, delivers nine generated matches from showMockMatches. The list requests are cached, the
 * single-match request is not.
 */
package com.quasator.football.data.remote;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.MatchEntity;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.data.MatchListRequest;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.utils.DateUtils;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class MatchListRemote implements MatchListRequest {

    /**
     * Shared by every loader and by showMockMatches; set only by the constructor.
     */
    private ResultCallback<ResponseListEntity<MatchEntity>> callback = null;

    public MatchListRemote(ResultCallback<ResponseListEntity<MatchEntity>> callback) {
        this.callback = callback;
    }

    @Override
    public void loadMatchList(String tag, final int requestId, String competitionId, int gameWeek) {
        // The network request runs when isEnabled() is false; otherwise generated data is
        // delivered instead.
        if (!ApiUrls.getInstance().isEnabled()) {
            GsonRequest<List<MatchEntity>> request = new GsonRequest<List<MatchEntity>>(ApiUrls.getInstance().matchListUrl(competitionId, gameWeek), "",
                    RequestHeaders.getInstance().getHeaders(), new TypeToken<List<MatchEntity>>() {
            }.getType(), new Response.Listener<List<MatchEntity>>() {
                @Override
                public void onResponse(List<MatchEntity> result) {
                    ResponseListEntity<MatchEntity> listEntity = new ResponseListEntity<MatchEntity>();
                    listEntity.setList(result);
                    callback.onSuccess(requestId, listEntity);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    callback.onException(volleyError.getMessage());
                }
            });
            request.setShouldCache(true);
            request.setTag(tag);
            VolleyHelper.getInstance().getRequestQueue().add(request);
        } else {
            // 离线处理
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The captured requestId lets the generated result reach the callback exactly
                    // as a network reply would.
                    showMockMatches(tag, requestId);
                }
            }, 2000);
        }
    }

    @Override
    public void loadHotMatches(String tag, int requestId, String competitionId, String startDate, String endDate, int hotFlag, String sessionId, int size) {
    }

    /**
     * Builds nine matches with ids 0 to 8 and status i % 6, so statuses 0, 1 and 2 occur twice and
     * 3, 4 and 5 once; e.g. i = 7 gives status 1 with a 0-0 score.
     */
    private void showMockMatches(String tag, int requestId) {
        ResponseListEntity<MatchEntity> listEntity = new ResponseListEntity<MatchEntity>();
        List<MatchEntity> matches = new ArrayList<MatchEntity>();
        for (int i = 0; i < 9; i++) {
            MatchEntity matchEntity = new MatchEntity();
            matchEntity.setGameId(i + "");
            int matchStatus = i % 6;
            matchEntity.setMatchStatus(matchStatus);
            // Status 0 (i = 0 and 6) falls through every branch and gets no score and no matching
            // time.
            if (matchStatus == 2 || matchStatus == 3) {
                matchEntity.setMatchingTime(12);
                matchEntity.setHomeScore("0");
                matchEntity.setAwayScore("1");
            } else if (matchStatus == 5) {
                matchEntity.setHomeScore("2");
                matchEntity.setAwayScore("1");
            } else if (matchStatus == 1 || matchStatus == 4) {
                matchEntity.setHomeScore("0");
                matchEntity.setAwayScore("0");
            }
            // Every generated match shares the same icons, team names and date; only id, status
            // and score vary.
            matchEntity.setHomeTeamIcon("http://www.sinaimg.cn/lf/sports/logo85/60.png");
            matchEntity.setAwayTeamIcon("http://www.sinaimg.cn/lf/sports/logo85/63.png");
            matchEntity.setAwayTeamName("MUN");
            matchEntity.setHomeTeamName("切尔西");
            // The date text comes from DateUtils.formatDate with a month and day pattern, computed
            // once per match.
            matchEntity.setMatchDate(DateUtils.formatDate("MM月dd日"));
            matches.add(matchEntity);
        }
        listEntity.setList(matches);
        // Delivered on the Handler's thread, in the same wrapper the network path uses.
        callback.onSuccess(requestId, listEntity);
    }

    @Override
    public void loadMatchListByDate(String tag, final int requestId, int competitionId, String chooseDate, int pageSize, int season, int gameWeek) {
        // Unlike loadMatchList, this request is sent whatever isEnabled() returns, and this
        // constructor call passes no RequestHeaders.
        GsonRequest request = new GsonRequest<List<MatchEntity>>(ApiUrls.getInstance().teamMatchesUrl(chooseDate, pageSize, season), "",
                new TypeToken<List<MatchEntity>>() {
                }.getType(), new Response.Listener<List<MatchEntity>>() {
            @Override
            public void onResponse(List<MatchEntity> matches) {
                ResponseListEntity<MatchEntity> listEntity = new ResponseListEntity<MatchEntity>();
                listEntity.setList(matches);
                callback.onSuccess(requestId, listEntity);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                callback.onException(volleyError.getMessage());
            }
        });
        request.setShouldCache(true);
        request.setTag(tag);
        VolleyHelper.getInstance().getRequestQueue().add(request);
    }

    @Override
    public void loadMatchListByPage(String tag, final int requestId, int currentYear, int currentMonth, int currentDay) {
        // The year, month and day are handed to matchDayUrl as given; no range check is made here.
        GsonRequest<List<MatchEntity>> request = new GsonRequest<List<MatchEntity>>(ApiUrls.getInstance().matchDayUrl(currentYear, currentMonth, currentDay), "",
                new TypeToken<List<MatchEntity>>() {
                }.getType(), new Response.Listener<List<MatchEntity>>() {
            @Override
            public void onResponse(List<MatchEntity> result) {
                ResponseListEntity<MatchEntity> listEntity = new ResponseListEntity<MatchEntity>();
                listEntity.setList(result);
                callback.onSuccess(requestId, listEntity);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                callback.onException(volleyError.getMessage());
            }
        });
        request.setShouldCache(true);
        request.setTag(tag);
        // Cached, so asking for the same day again may be answered from Volley's cache.
        VolleyHelper.getInstance().getRequestQueue().add(request);

    }

    @Override
    public void loadMatchById(String tag, final int requestId, String matchId) {
        // Integer.parseInt throws NumberFormatException for a null or non-numeric matchId before
        // any request is queued; e.g. "123" becomes 123.
        GsonRequest<MatchEntity> request = new GsonRequest<MatchEntity>(ApiUrls.getInstance().matchStatusUrl(Integer.parseInt(matchId)), "",
                new TypeToken<MatchEntity>() {
                }.getType(), new Response.Listener<MatchEntity>() {
            @Override
            public void onResponse(MatchEntity result) {
                // The single match is put in a one-element list so callers receive the same
                // ResponseListEntity type as from the list loaders.
                ResponseListEntity<MatchEntity> listEntity = new ResponseListEntity<MatchEntity>();
                List<MatchEntity> list = new ArrayList<MatchEntity>();
                list.add(result);
                listEntity.setList(list);
                callback.onSuccess(requestId, listEntity);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                callback.onException(volleyError.getMessage());
            }
        });
        // With caching off, each call fetches the match from the network instead of a stored
        // reply.
        request.setShouldCache(false);
        request.setTag(tag);
        VolleyHelper.getInstance().getRequestQueue().add(request);
    }
}
