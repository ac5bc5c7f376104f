/*
 * Fetches a league's integral table for one league and season over Volley and hands the parsed
 * TeamRankTitleInfoEntity to the listener given at construction. Both interface methods issue the
 * same request, and the result or failure comes back later through that listener's onSuccess or
 * onException.
 */
package com.quasator.football.interactor.impl.Leagues;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.team.TeamRankTitleInfoEntity;
import com.quasator.football.interactor.CommonMoreListInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UriHelper;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

/**
 * 联赛列表
 */

public class LeaguesIntegralListInteractor2Impl implements CommonMoreListInteractor {


    /**
     * Receives every callback from this instance; it is set only in the constructor, so it must be
     * non-null before any request completes.
     */
    private BaseMultiLoadedListener<TeamRankTitleInfoEntity> loadedListener =null;

    public LeaguesIntegralListInteractor2Impl(BaseMultiLoadedListener<TeamRankTitleInfoEntity> loadedListener)
    {
        this.loadedListener = loadedListener;
    }


    @Override
    public void getCommonListData(String requestTag, final int requestCode, String LeagueId, int SeasonId) {
        // There is no separate paging here: the full-list call runs the same request.
        getCommonListDataByPage(requestTag,requestCode,LeagueId,SeasonId);
    }

    @Override
    public void getCommonListDataByPage(String requestTag, final int requestCode, String LeagueId, int SeasonId) {

        // When UriHelper reports offline, nothing is queued and the listener is never called.
        if(!UriHelper.getInstance().isOffLine())
        {
            GsonRequest<TeamRankTitleInfoEntity> gsonRequest = new GsonRequest<TeamRankTitleInfoEntity>(
                    UriHelper.getInstance().getLeaguesIntegralList(LeagueId, SeasonId), "", RequestHelper.getInstance().getHeaders(),
                    new TypeToken<TeamRankTitleInfoEntity>() {}.getType(),
                    new Response.Listener<TeamRankTitleInfoEntity>() {
                        @Override
                        public void onResponse(TeamRankTitleInfoEntity response) {
                            // requestCode is returned untouched, so a listener shared by several
                            // requests can tell which one this reply answers.
                            loadedListener.onSuccess(requestCode, response);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Only the message text reaches the listener; the VolleyError subtype
                            // and any network response are not passed on.
                            loadedListener.onException(error.getMessage());
                        }
                    }
            );

            // With caching on, Volley may answer a repeat call for the same URL from its cache,
            // and the tag lets callers cancel pending requests with cancelAll(requestTag).
            gsonRequest.setShouldCache(true);
            gsonRequest.setTag(requestTag);
            VolleyHelper.getInstance().getRequestQueue().add(gsonRequest);
        }

    }
}
