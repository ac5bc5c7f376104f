/*
 * Fetches team core data over Volley for a statistics screen, but only when UriHelper reports that
 * the app is online. In offline mode the call returns without queuing anything or calling the
 * listener. Otherwise the URL is built from the team code, season and stage, and the body is
 * parsed as ResponseTeamInfoEntity. The result goes to the constructor's listener together with
 * requestCode, and errors go to onException.
 */
package com.quasator.football.interactor.impl.team;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.SeasonStatisticsRankEntity;
import com.quasator.football.bean.team.ResponseTeamInfoEntity;
import com.quasator.football.interactor.Stat2ListInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UriHelper;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

public class CoreDataTeamStat2InteractorImpl  implements Stat2ListInteractor<SeasonStatisticsRankEntity>{

    private BaseMultiLoadedListener<ResponseTeamInfoEntity> loadedListener = null ;
    public CoreDataTeamStat2InteractorImpl(BaseMultiLoadedListener<ResponseTeamInfoEntity> listener){
        this.loadedListener = listener ;
    }

    @Override
    public void getStatListData(String tag, final int requestCode, String code, int season, int stage, int statType) {
        // The offline flag is read on each call, so the same instance can hit the network on one
        // call and skip it on the next.
        if(!UriHelper.getInstance().isOffLine()){
            // Integer.parseInt(code) throws NumberFormatException for a non-numeric code, before
            // the request exists, so the listener hears nothing.
            GsonRequest<ResponseTeamInfoEntity> gsonRequest = new GsonRequest<ResponseTeamInfoEntity>(UriHelper.getInstance().getCodataTeamInfo(Integer.parseInt(code), season, stage), "",
                    RequestHelper.getInstance().getHeaders(), new TypeToken<ResponseTeamInfoEntity>() {
            }.getType(), new Response.Listener<ResponseTeamInfoEntity>() {
                @Override
                public void onResponse(ResponseTeamInfoEntity response) {
                    //回调监听类 处理数据 ,event_tag可以用来回调不同的方法
                    loadedListener.onSuccess(requestCode, response);
                }

            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    // The error path reports only the message text, which may be null, and not the
                    // VolleyError itself.
                    loadedListener.onException(error.getMessage());
                }
            });

            //控制是否缓存 true表示缓存 使用TAG管理多请求的取消
            gsonRequest.setShouldCache(true);//套路，全部设成true, 确保先从本地缓存里拿数据
            gsonRequest.setTag(tag);
            //加入请求队列 ，开始请求数据
            VolleyHelper.getInstance().getRequestQueue().add(gsonRequest);
        }

    }
}
