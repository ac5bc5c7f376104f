/*
 * Fetches one page of the player ranking over Volley and hands the parsed result to the listener
 * given at construction. getCommonListData builds the URL from the ranking type, league id, page
 * and time, parses the body as a PlayerRankTitleInfoEntity and queues the request. Success and
 * failure come back later through the listener, not as return values, and this class never checks
 * the offline flag, so it always queues a request.
 */
package com.quasator.football.interactor.impl.player.rank;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.player.PlayerRankTitleInfoEntity;
import com.quasator.football.interactor.RankListInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UriHelper;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

public class PlayerRankInteractorImpl implements RankListInteractor{

    /**
     * Set once by the constructor and shared by every request this instance queues, so results
     * from different calls are told apart only by requestCode.
     */
    private BaseMultiLoadedListener<PlayerRankTitleInfoEntity> loadedListener = null ;

    public PlayerRankInteractorImpl(BaseMultiLoadedListener<PlayerRankTitleInfoEntity> listener){
        this.loadedListener = listener ;
    }

    @Override
    public void getCommonListData(String tag, final int requestCode, int top_type, String leagueId, int page, int time) {


        // leagueId must be a decimal integer string: Integer.parseInt throws NumberFormatException
        // here, before anything is queued, so neither callback fires.
        GsonRequest<PlayerRankTitleInfoEntity> gsonRequest = new GsonRequest<PlayerRankTitleInfoEntity>(UriHelper.getInstance().getPlayerRankUrl(top_type,Integer.parseInt(leagueId),page,time), "",
                RequestHelper.getInstance().getHeaders(), new TypeToken<PlayerRankTitleInfoEntity>() {
        }.getType(), new Response.Listener<PlayerRankTitleInfoEntity>() {

            @Override
            public void onResponse(PlayerRankTitleInfoEntity response) {
                loadedListener.onSuccess(requestCode, response);
            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                loadedListener.onException(error.getMessage());
            }
        });

        gsonRequest.setShouldCache(true);//套路，全部设成true, 确保先从本地缓存里拿数据
        // The tag lets the caller cancel this request, together with others sharing the tag,
        // through the request queue's cancelAll(tag).
        gsonRequest.setTag(tag);
        VolleyHelper.getInstance().getRequestQueue().add(gsonRequest);

    }
}
