/*
 * Loads a team's player list over Volley and reports it to the listener given at construction,
 * delivering twenty generated test players instead when UriHelper reports offline. Online,
 * getPlayers builds the URL from the team, competition and season ids, parses the body as a list
 * of TeamMemberEntity and wraps it in a ResponseListEntity. Offline, it waits two seconds, then
 * test builds the list and calls onSuccess the same way. The listener therefore handles both paths
 * through one callback.
 */
package com.quasator.football.interactor.impl.team;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.team.TeamMemberEntity;
import com.quasator.football.interactor.TeambaseInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UriHelper;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class TeamMemberInteractorImpl  implements TeambaseInteractor<TeamMemberEntity> {
    private BaseMultiLoadedListener<ResponseListEntity<TeamMemberEntity>> loadedListener = null ;
    public TeamMemberInteractorImpl(BaseMultiLoadedListener<ResponseListEntity<TeamMemberEntity>> listener){
        this.loadedListener = listener ;
    }
    @Override
    public void getPlayers(String tag,final int requestCode, int teamId, int competitionId, int seasonId) {
        if (!UriHelper.getInstance().isOffLine()) {
            // The TypeToken subclass carries List<TeamMemberEntity> into runtime so Gson can build
            // typed player objects from the JSON array.
            GsonRequest<List<TeamMemberEntity>> gsonRequest = new GsonRequest<List<TeamMemberEntity>>(UriHelper.getInstance().getPlayersByTeam(teamId, competitionId, seasonId), "",
                    RequestHelper.getInstance().getHeaders(), new TypeToken<List<TeamMemberEntity>>() {
            }.getType(), new Response.Listener<List<TeamMemberEntity>>() {

                @Override
                public void onResponse(List<TeamMemberEntity> response) {
                    ResponseListEntity<TeamMemberEntity> result = new ResponseListEntity<>() ;
                    result.setList(response);
                    // requestCode is echoed back unchanged so a listener serving several requests
                    // can tell which one this list answers.
                    loadedListener.onSuccess(requestCode, result);
                }

            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    loadedListener.onException(error.getMessage());
                }
            });
            gsonRequest.setShouldCache(true);//套路，全部设成true, 确保先从本地缓存里拿数据
            gsonRequest.setTag(tag);
            VolleyHelper.getInstance().getRequestQueue().add(gsonRequest);

        } else {
            // The 2000 ms delay makes the offline path answer asynchronously, like a network call;
            // new Handler() needs a looper on the calling thread and throws without one, so
            // getPlayers must be called from such a thread, for example the main thread.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    test(tag, requestCode);
                }
            }, 2000);
        }

    }

    // 离线时生成 20 个测试球员
    private void test(String tag, int requestCode) {
        ResponseListEntity<TeamMemberEntity> result = new ResponseListEntity<>() ;
        List<TeamMemberEntity> list = new ArrayList<>() ;
        // i runs from 1 to 20, giving twenty players; for example, i = 3 yields jersey "3",
        // setup_times 4, total 8 and playingTime 270.
        for(int i=1 ; i<21 ;i++){
            TeamMemberEntity entity = new TeamMemberEntity() ;
            entity.setPlayerNameZh("球员" + i);
            entity.setPosition("中场");
            entity.setJerseyNum(i+"");
            entity.setSetup_times(i+1);
            entity.setTotal(5+i);
            entity.setPlayingTime(90*i);
            list.add(entity) ;
        }
        result.setList(list);
        // Delivered with the caller's requestCode, so the listener receives this generated list
        // exactly as it would receive a server response.
        loadedListener.onSuccess(requestCode, result);
    }




}
