/*
 * Fetches a team ranking table over Volley and passes the parsed TeamRankTitleInfoEntity to the
 * listener given at construction. getCommonListData builds the URL from id, the parsed sub_id,
 * season and stage, then queues a cached request. It does not consult UriHelper's offline flag, so
 * every call queues a request.
 */
package com.quasator.football.interactor.impl.team;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.team.TeamRankTitleInfoEntity;
import com.quasator.football.interactor.RankListInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UriHelper;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

public class TeamRankInteractorImpl  implements RankListInteractor{

    private BaseMultiLoadedListener<TeamRankTitleInfoEntity> loadedListener = null ;
    public TeamRankInteractorImpl(BaseMultiLoadedListener<TeamRankTitleInfoEntity> listener){
        this.loadedListener = listener ;
    }
    @Override
    public void getCommonListData(String tag,final int requestCode, int id, String sub_id, int season, int stage) {
        // sub_id must parse as an int; otherwise NumberFormatException is thrown here and no
        // request is queued.
        GsonRequest<TeamRankTitleInfoEntity> gsonRequest = new GsonRequest<TeamRankTitleInfoEntity>(UriHelper.getInstance().getLeaguesUrl(id,Integer.parseInt(sub_id),season,stage), "",
                RequestHelper.getInstance().getHeaders(), new TypeToken<TeamRankTitleInfoEntity>() {
        }.getType(), new Response.Listener<TeamRankTitleInfoEntity>() {

            @Override
            public void onResponse(TeamRankTitleInfoEntity response) {
                // The parsed entity is passed on unwrapped, together with requestCode, so a shared
                // listener can match it to its request.
                loadedListener.onSuccess(requestCode, response);
            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Only the error's message text reaches the listener, and it can be null.
                loadedListener.onException(error.getMessage());
            }
        });

        gsonRequest.setShouldCache(true);//套路，全部设成true, 确保先从本地缓存里拿数据
        gsonRequest.setTag(tag);
        VolleyHelper.getInstance().getRequestQueue().add(gsonRequest);    }
}
