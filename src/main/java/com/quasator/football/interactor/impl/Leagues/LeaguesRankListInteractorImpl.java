/*
 * Requests a league's rank data for a league name and season and passes the parsed
 * LeaguesRankMapEntity to the listener given at construction. The Volley callbacks report success
 * under the caller's requestCode, or failure as an error message.
 */
package com.quasator.football.interactor.impl.Leagues;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.leagues.LeaguesRankMapEntity;
import com.quasator.football.interactor.CommonListInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UriHelper;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

/**
 * 联赛列表
 */

public class LeaguesRankListInteractorImpl implements CommonListInteractor {


    /**
     * Target of every callback from this instance; it is assigned only in the constructor and
     * reused for each request.
     */
    private BaseMultiLoadedListener<LeaguesRankMapEntity> loadedListener =null;

    public LeaguesRankListInteractorImpl(BaseMultiLoadedListener<LeaguesRankMapEntity> loadedListener)
    {
        this.loadedListener = loadedListener;
    }


    /**
     * LeagueName and SeasonId choose the URL. The parsed LeaguesRankMapEntity goes to the listener
     * unchanged under requestCode.
     */
    @Override
    public void getCommonListData(final String requestTag, final int requestCode, String LeagueName, int SeasonId) {
        // The request is built, cached, tagged and queued only when UriHelper reports online.
        if(!UriHelper.getInstance().isOffLine())
        {
            // The URL comes from getTeamRankList2, and the TypeToken tells Gson to build the whole
            // LeaguesRankMapEntity from the response body.
            GsonRequest<LeaguesRankMapEntity> gsonRequest = new GsonRequest<LeaguesRankMapEntity>(
                    UriHelper.getInstance().getTeamRankList2(LeagueName, SeasonId), "", RequestHelper.getInstance().getHeaders(),
                    new TypeToken<LeaguesRankMapEntity>() {}.getType(),
                    new Response.Listener<LeaguesRankMapEntity>() {
                        @Override
                        public void onResponse(LeaguesRankMapEntity response) {
                            loadedListener.onSuccess(requestCode,response);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // The listener gets only the message text, so the VolleyError subtype
                            // and any HTTP status are not passed on.
                            loadedListener.onException(error.getMessage());
                        }
                    }
            );

            // With caching on, Volley may answer a repeat call for the same league and season from
            // its cache when the response headers allow it; the tag is the handle for
            // cancelAll(requestTag).
            gsonRequest.setShouldCache(true);
            gsonRequest.setTag(requestTag);
            VolleyHelper.getInstance().getRequestQueue().add(gsonRequest);
        }else
        {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 2000);
        }


    }
}
