/*
 * Loads three levels of competition data (the league list, the teams of one league season and the
 * players of one team) and reports each through a single listener typed as List<Object>. Every
 * method works only when UriHelper is not offline, and otherwise returns without queuing anything
 * or calling the listener. Each queued request is cached, tagged with requestTag and parsed by
 * Gson. A raw List cast then lets the one listener accept all three element types.
 */
package com.quasator.football.interactor.impl;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.PlayerInfoEntity;
import com.quasator.football.bean.TeamBaseInfoEntity;
import com.quasator.football.interactor.CompetitionInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UriHelper;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class TeamListInteractorImpl implements CompetitionInteractor {
    /**
     * Because all three results share List<Object>, the receiver must use requestCode to know
     * which element type to cast to.
     */
    private BaseMultiLoadedListener<List<Object>> loadedListener = null;

    public TeamListInteractorImpl(BaseMultiLoadedListener<List<Object>> listener) {
        this.loadedListener = listener;
    }

    @Override
    public void getCompetitionData(final String requestTag, final int requestCode) {
        boolean isNet = !UriHelper.getInstance().isOffLine();

        if (isNet) {
            GsonRequest<List<LeaguesBaseInfoEntity>> request = new GsonRequest<>(
                    UriHelper.getInstance().getCompetition(), "",
                    RequestHelper.getInstance().getHeaders(), new TypeToken<List<LeaguesBaseInfoEntity>>() {
            }.getType(),
                    new Response.Listener<List<LeaguesBaseInfoEntity>>() {
                        @Override
                        public void onResponse(List<LeaguesBaseInfoEntity> competitionEntities) {
                            // The raw (List) cast drops the generic type so a
                            // List<LeaguesBaseInfoEntity> can be passed as List<Object>, and no
                            // elements are converted.
                            loadedListener.onSuccess(requestCode, (List) competitionEntities);
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Failures here go to onError, while the team and player loads report through
                    // onException, so a listener handling all three requests needs both callbacks.
                    loadedListener.onError(error.getMessage());
                }
            });
            request.setShouldCache(true);
            request.setTag(requestTag);

            VolleyHelper.getInstance().getRequestQueue().add(request);
        }
    }

    @Override
    public void getTeamListByCompetionId(String requestTag, final int requestCode, int leagueTotalId, int season) {
        boolean isNet = !UriHelper.getInstance().isOffLine();

        if (isNet) {
            // This constructor form is called without RequestHelper headers, unlike the league
            // request above.
            GsonRequest<List<TeamBaseInfoEntity>> request = new GsonRequest<>(
                    UriHelper.getInstance().getTeams(leagueTotalId, season), "",
                    new TypeToken<List<TeamBaseInfoEntity>>() {
                    }.getType(),
                    new Response.Listener<List<TeamBaseInfoEntity>>() {
                        @Override
                        public void onResponse(List<TeamBaseInfoEntity> teamEntities) {
                            loadedListener.onSuccess(requestCode, (List) teamEntities);
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    loadedListener.onException(error.getMessage());
                }
            });
            request.setShouldCache(true);
            request.setTag(requestTag);

            VolleyHelper.getInstance().getRequestQueue().add(request);
        }
    }

    @Override
    public void getPlayerListByTeamId(String requestTag, final int requestCode, int fbTeamId, int competitionId, int seasonId) {
        boolean isNet = !UriHelper.getInstance().isOffLine();

        if (isNet) {
            // Players are filtered by team, competition and season, and like the team request this
            // one sends no extra headers.
            GsonRequest<List<PlayerInfoEntity>> request = new GsonRequest<>(
                    UriHelper.getInstance().getPlayerList(fbTeamId, competitionId, seasonId), "",
                    new TypeToken<List<PlayerInfoEntity>>() {
                    }.getType(),
                    new Response.Listener<List<PlayerInfoEntity>>() {
                        @Override
                        public void onResponse(List<PlayerInfoEntity> playerVos) {
                            loadedListener.onSuccess(requestCode, (List) playerVos);
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    loadedListener.onException(error.getMessage());
                }
            });
            request.setShouldCache(true);
            request.setTag(requestTag);

            VolleyHelper.getInstance().getRequestQueue().add(request);
        }
    }
}
