/*
 * Loads lists of MatchEntity from several server queries and reports each one as a
 * ResponseListEntity to one shared listener, keyed by the caller's requestCode. The status query
 * respects UriHelper's offline flag. When offline, it builds sample entities locally and delivers
 * them two seconds later through a Handler on the calling thread. The team, round and single-match
 * lookups always go to the network. The single-match lookup wraps its one result in a one-element
 * list, so the listener always receives a list.
 */
package com.quasator.football.interactor.impl;

import android.os.Handler;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.MatchEntity;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.interactor.MatchListInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UriHelper;
import com.quasator.football.utils.DateUtils;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads MatchEntity lists and delivers them wrapped in ResponseListEntity under the caller's
 * requestCode.
 */
public class MatchesListInteractorImpl implements MatchListInteractor {
    /**
     * Every method on this instance shares this listener: successes arrive as ResponseListEntity
     * and failures as a message string.
     */
    private BaseMultiLoadedListener<ResponseListEntity<MatchEntity>> loadedListener = null;

    public MatchesListInteractorImpl(BaseMultiLoadedListener<ResponseListEntity<MatchEntity>>
                                             loadedListener) {
        this.loadedListener = loadedListener;
    }


    @Override
    public void getCommonListData(final String requestTag, final int requestCode, String matchStatus, int userId) {
        // Only the online branch contacts the server, with matchStatus and userId both built into
        // the URL by UriHelper.
        if (!UriHelper.getInstance().isOffLine()) {
            GsonRequest<List<MatchEntity>> request = new GsonRequest<>(UriHelper.getInstance().getMatchByStatus
                    (matchStatus, userId),
                    "", RequestHelper.getInstance().getHeaders(), new
                    TypeToken<List<MatchEntity>>() {
                    }.getType(),
                    new com.android.volley.Response.Listener<List<MatchEntity>>() {
                        @Override
                        public void onResponse(List<MatchEntity> datas) {
                            ResponseListEntity<MatchEntity> dataListEntity = new
                                    ResponseListEntity<>();
                            // The parsed list is stored as it is, so an empty list from the server
                            // still produces a success callback.
                            dataListEntity.setList(datas);
                            loadedListener.onSuccess(requestCode, dataListEntity);
                        }
                    }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    loadedListener.onException(error.getMessage());
                }
            });
            // Caching is allowed, so Volley may answer a repeated status query from its cache.
            request.setShouldCache(true);
            request.setTag(requestTag);
            VolleyHelper.getInstance().getRequestQueue().add(request);
        } else {
            // offline: deliver generated sample data after a delay
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // This runs on the thread whose Looper the Handler bound to when created,
                    // which is the calling thread. Calling getCommonListData offline from a thread
                    // without a Looper makes new Handler() throw.
                    test(requestTag, requestCode);
                }
            }, 2 * 1000);
        }
    }

    @Override
    public void getMatchList(final String requestTag, final int requestCode, String status, String timeStr, String league, int hot, String userId, int sort) {
    }

    /**
     * This request is sent without RequestHelper's headers and with no offline check. Only teamId,
     * userId and offset go into the URL.
     */
    @Override
    public void getMatchListDataByTeam(final String requestTag, final int requestCode, int type,
                                       String teamId, int userId, int offset, int count) {
        GsonRequest<List<MatchEntity>> request = new GsonRequest<>
                (UriHelper.getInstance().getMatchByTeam(teamId, userId, offset), "",
                        new TypeToken<List<MatchEntity>>() {
                        }.getType(),
                        new com.android.volley.Response.Listener<List<MatchEntity>>() {
                            @Override
                            public void onResponse(List<MatchEntity> datas) {
                                ResponseListEntity<MatchEntity> dataListEntity = new
                                        ResponseListEntity<>();
                                dataListEntity.setList(datas);
                                loadedListener.onSuccess(requestCode, dataListEntity);
                            }
                        }, new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loadedListener.onException(error.getMessage());
                    }
                });
        request.setShouldCache(true);
        request.setTag(requestTag);
        VolleyHelper.getInstance().getRequestQueue().add(request);
    }


    /**
     * Fetches one round of a league season, with leagueId, season and roundNum all built into the
     * URL. Like the team query, it sends no extra headers and does not check the offline flag.
     */
    @Override
    public void getMatchListDataByTurn(final String requestTag, final int requestCode, int leagueId,
                                       int season, int roundNum) {
        GsonRequest<List<MatchEntity>> request = new GsonRequest<>
                (UriHelper.getInstance().getMatchByTurn(leagueId, season, roundNum), "",
                        new TypeToken<List<MatchEntity>>() {
                        }.getType(),
                        new com.android.volley.Response.Listener<List<MatchEntity>>() {
                            @Override
                            public void onResponse(List<MatchEntity> datas) {
                                ResponseListEntity<MatchEntity> dataListEntity = new
                                        ResponseListEntity<>();
                                dataListEntity.setList(datas);
                                loadedListener.onSuccess(requestCode, dataListEntity);
                            }
                        }, new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loadedListener.onException(error.getMessage());
                    }
                });
        request.setShouldCache(true);
        request.setTag(requestTag);
        VolleyHelper.getInstance().getRequestQueue().add(request);
    }

    /**
     * Builds nine sample matches and passes them straight to the listener, with no network
     * involved.
     */
    private void test(String requestTag, int requestCode) {
        ResponseListEntity<MatchEntity> responseListEntity = new ResponseListEntity<>();
        List<MatchEntity> list = new ArrayList<>();

        for (int i = 0; i < 9; ++i) {
            MatchEntity matchEntity = new MatchEntity();
            matchEntity.setGameId(i + "");
            // The status cycles through 0 to 5, so for i from 0 to 8 the statuses are 0, 1, 2, 3,
            // 4, 5, 0, 1, 2.
            int matchStatus = i % 6;
            matchEntity.setMatchStatus(matchStatus);
            // Statuses 2 and 3 get a matching time of 12 and a score of 0 to 1. Status 5 gets 2 to
            // 1, and statuses 1 and 4 get 0 to 0. Status 0 falls through every branch and gets no
            // score.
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
            // Every sample shares the same icons, team names and date, so rows differ only in id,
            // status and score.
            matchEntity.setHomeTeamIcon("http://www.sinaimg.cn/lf/sports/logo85/60.png");
            matchEntity.setAwayTeamIcon("http://www.sinaimg.cn/lf/sports/logo85/63.png");
            matchEntity.setAwayTeamName("MUN");
            matchEntity.setHomeTeamName("切尔西");
            matchEntity.setMatchDate(DateUtils.formatDate("MM月dd日"));
            list.add(matchEntity);
        }
        responseListEntity.setList(list);
        // Sample data arrives with the caller's requestCode, exactly like a network success, so
        // the listener cannot tell the two apart by code.
        loadedListener.onSuccess(requestCode, responseListEntity);
    }

    /**
     * Fetches a single match and wraps it in a list, so the listener gets the same
     * ResponseListEntity shape as the list queries.
     */
    @Override
    public void getMatchStatusById(final String requestTag, final int requestCode, String
            matchId) {
        // The matchId must be a decimal integer string. For null or an empty string,
        // Integer.parseInt throws NumberFormatException before any request is queued.
        GsonRequest<MatchEntity> request = new GsonRequest<>(UriHelper.getInstance()
                .getMatchStatusById
                        (Integer.parseInt(matchId)), "",
                new TypeToken<MatchEntity>() {
                }.getType(),
                new com.android.volley.Response.Listener<MatchEntity>() {
                    @Override
                    public void onResponse(MatchEntity datas) {
                        ResponseListEntity<MatchEntity> dataListEntity = new
                                ResponseListEntity<>();
                        List<MatchEntity> dataList = new ArrayList<>();
                        dataList.add(datas);
                        dataListEntity.setList(dataList);
                        loadedListener.onSuccess(requestCode, dataListEntity);
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadedListener.onException(error.getMessage());
            }
        });
        // Caching is off here, so each single-match lookup reaches the server.
        request.setShouldCache(false);
        request.setTag(requestTag);
        VolleyHelper.getInstance().getRequestQueue().add(request);
    }


}
