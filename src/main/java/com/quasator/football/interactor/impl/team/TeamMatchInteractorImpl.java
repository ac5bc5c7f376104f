/*
 * Fetches the match history between two teams over Volley and reports it to the listener given at
 * construction. While UriHelper reports online, getListData builds the URL from the home and away
 * team ids and parses the body as a JSON list of DateMatchVo. It wraps that list in a
 * ResponseListEntity and passes it to onSuccess with the caller's requestCode. Volley errors go to
 * onException.
 */
package com.quasator.football.interactor.impl.team;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.match.DateMatchVo;
import com.quasator.football.interactor.TeamMatchInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UriHelper;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class TeamMatchInteractorImpl implements TeamMatchInteractor {


    private BaseMultiLoadedListener<ResponseListEntity<DateMatchVo>> loadedListener = null ;
    public TeamMatchInteractorImpl(BaseMultiLoadedListener<ResponseListEntity<DateMatchVo>> listener){
        this.loadedListener = listener ;
    }

    @Override
    public void getListData(String tag,final int requestCode, String homeTeamId, String awayTeamId) {

        if (!UriHelper.getInstance().isOffLine()) {
            // The anonymous TypeToken subclass keeps the generic List<DateMatchVo> type at
            // runtime, which Gson needs in order to build DateMatchVo elements instead of generic
            // maps.
            GsonRequest<List<DateMatchVo>> gsonRequest = new GsonRequest<List<DateMatchVo>>(UriHelper.getInstance().getQueryMatchHistoryByTeam(homeTeamId,awayTeamId), "",
                    RequestHelper.getInstance().getHeaders(), new TypeToken<List<DateMatchVo>>() {
            }.getType(), new Response.Listener<List<DateMatchVo>>() {

                @Override
                public void onResponse(List<DateMatchVo> response) {
                    ResponseListEntity<DateMatchVo> result = new ResponseListEntity<>() ;
                    // The list is passed on as parsed, in the order the server sent it, and
                    // nothing is sorted or filtered here.
                    result.setList(response);
                    loadedListener.onSuccess(requestCode, result);
                }

            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    loadedListener.onException(error.getMessage());
                }
            });
            gsonRequest.setShouldCache(true);//套路，全部设成true, 确保先从本地缓存里拿数据
            // Tagging lets a screen cancel this history request along with its other tagged
            // requests when it goes away.
            gsonRequest.setTag(tag);
            VolleyHelper.getInstance().getRequestQueue().add(gsonRequest);

        } else {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                }
            }, 2000);
        }




    }



}
