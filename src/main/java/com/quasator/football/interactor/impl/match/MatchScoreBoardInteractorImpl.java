/*
 * Fetches the scoreboard events of a match by id and reports them to the listener given at
 * construction. getCommonListData queues a cached, tagged GsonRequest that parses a JSON array
 * into List<MatchEventBaseEntity>. On success the list is wrapped in a ResponseListEntity and
 * passed to onSuccess, and on failure only the VolleyError message reaches onException.
 */
package com.quasator.football.interactor.impl.match;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.match.MatchEventBaseEntity;
import com.quasator.football.interactor.CommonListInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UriHelper;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class MatchScoreBoardInteractorImpl implements CommonListInteractor {

    /**
     * Shared by both callbacks; set in the constructor without a null check.
     */
    private BaseMultiLoadedListener<ResponseListEntity < MatchEventBaseEntity >> loadedListener = null;

    public MatchScoreBoardInteractorImpl(BaseMultiLoadedListener<ResponseListEntity<MatchEventBaseEntity>> loadedListener) {
        this.loadedListener = loadedListener;
    }

    @Override
    public void getCommonListData(String tag, final int requestCode, String matchId, int param1) {
        // The TypeToken keeps the List element type at runtime so Gson builds MatchEventBaseEntity
        // objects rather than generic maps.
        GsonRequest < List < MatchEventBaseEntity >> mRequest = new GsonRequest<>(
                UriHelper.getInstance() . getMatchScoreboardData(matchId),
        "",
                RequestHelper.getInstance() . getHeaders(),
                new TypeToken< List < MatchEventBaseEntity > > () {} .getType(),
        new Response.Listener < List < MatchEventBaseEntity > > () {
            @Override
            public void onResponse (List < MatchEventBaseEntity > baseEntities){
                ResponseListEntity < MatchEventBaseEntity > listEntity = new ResponseListEntity<>();
                // The list from Gson goes to setList as delivered, so an empty JSON array becomes
                // an empty list.
                listEntity.setList(baseEntities);
                // Delivered immediately, with requestCode echoed back.
                loadedListener.onSuccess(requestCode, listEntity);
            }
        },
        new Response.ErrorListener() {
            @Override
            public void onErrorResponse (VolleyError volleyError){
                // getMessage() may be null if the VolleyError has no message.
                loadedListener.onException(volleyError.getMessage());
            }
        });
        // Caching and the tag are set before add, because the queue may begin dispatching as soon
        // as the request is added.
        mRequest.

        setShouldCache(true);

        mRequest.

        setTag(tag);

        VolleyHelper.

        getInstance().

        getRequestQueue().

        add(mRequest);

    }
}
