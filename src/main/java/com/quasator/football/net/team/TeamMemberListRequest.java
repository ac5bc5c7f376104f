/*
 * Produces a team's member list either from generated sample data or from the network, depending
 * on ApiUrls.isEnabled. When it is true, a Handler posts buildMockMembers 2000 ms later; otherwise
 * a Gson request for a list of TeamMemberEntity is queued. Both paths end by passing a
 * ResponseListEntity to the callback with the caller's requestId, so the caller handles both the
 * same way.
 */
package com.quasator.football.net.team;

import android.os.Handler;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.team.TeamMemberEntity;
import com.quasator.football.data.TeamMemberFetcher;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the team members from the network, or sample data in mock mode.
 */
public class TeamMemberListRequest implements TeamMemberFetcher<TeamMemberEntity> {
    /**
     * Shared by the network listener and buildMockMembers.
     */
    private ResultCallback<ResponseListEntity<TeamMemberEntity>> callback = null;
    public TeamMemberListRequest(ResultCallback<ResponseListEntity<TeamMemberEntity>> callback) {
        this.callback = callback;
    }

    @Override
    public void fetch(String tag, final int requestId, int groupId, int teamId, int pageIndex) {
        if (ApiUrls.getInstance().isEnabled()) {
            // new Handler() binds to the calling thread's Looper and throws if that thread has
            // none, so in this branch fetch must be called from a thread such as the main thread.
            // The sample list is then delivered on that same thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    buildMockMembers(tag, requestId);
                }
            }, 2000);
        } else {
            // The response body is read as a bare JSON array of members.
            final Type responseType = new TypeToken<List<TeamMemberEntity>>(){}.getType();
            // groupId, teamId and pageIndex are passed unchanged to the URL builder.
            String url = ApiUrls.getInstance().playerTimeUrl(groupId, teamId, pageIndex);
            Request request = new GsonRequest<List<TeamMemberEntity>>(url, "",
                    RequestHeaders.getInstance().getHeaders(), responseType,
                    new Response.Listener<List<TeamMemberEntity>>() {
                        @Override
                        public void onResponse(List<TeamMemberEntity> response) {
                            // The parsed list is wrapped so the callback gets the same type the
                            // sample path builds.
                            ResponseListEntity<TeamMemberEntity> listEntity = new ResponseListEntity<TeamMemberEntity>();
                            listEntity.setList(response);
                            callback.onSuccess(requestId, listEntity);
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Throwable.getMessage can be null.
                    callback.onException(error.getMessage());
                }
            });
            // Pages already fetched may be answered from Volley's cache.
            request.setShouldCache(true);
            request.setTag(tag);
            VolleyHelper.getInstance().getRequestQueue().add(request);
        }
    }

    /**
     * Builds 20 sample members for indices 1 to 20, since the loop stops before 21, and delivers
     * them at once. For i = 3 the entry has jersey "3", setup_times 4, total 8 and playingTime
     * 270. It ignores groupId, teamId and pageIndex, so every page yields the same list.
     */
    private void buildMockMembers(String tag, int requestId) {
        ResponseListEntity<TeamMemberEntity> listEntity = new ResponseListEntity<TeamMemberEntity>();
        List<TeamMemberEntity> list = new ArrayList<>();
        for (int i = 1; i < 21; i++) {
            TeamMemberEntity entity = new TeamMemberEntity();
            // The name is a fixed prefix followed by the index, so each sample name is distinct.
            entity.setPlayerNameZh("球员" + i);
            entity.setPosition("中场");
            entity.setJerseyNum(i + "");
            entity.setSetup_times(i + 1);
            entity.setTotal(5 + i);
            entity.setPlayingTime(90 * i);
            list.add(entity);
        }
        listEntity.setList(list);
        // Delivered on the Handler's thread, with the requestId given to fetch.
        callback.onSuccess(requestId, listEntity);
    }
}
