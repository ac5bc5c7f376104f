/*
 * Fetches season statistics for a team over Volley and passes the parsed SeasonTeamInfoEntity to
 * the listener given at construction. When UriHelper reports online, getStatListData builds the
 * URL from the id, season, stage and statType and queues a cached request. It later calls
 * onSuccess with the caller's requestCode, or onException with the Volley message. When offline,
 * it returns without queuing anything and without a callback.
 */
package com.quasator.football.interactor.impl.team;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.SeasonStatisticsRankEntity;
import com.quasator.football.bean.team.SeasonTeamInfoEntity;
import com.quasator.football.interactor.Stat2ListInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UriHelper;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

public class TeamStat2InteractorImpl implements Stat2ListInteractor<SeasonStatisticsRankEntity> {

    private BaseMultiLoadedListener<SeasonTeamInfoEntity> loadedListener = null;

    public TeamStat2InteractorImpl(BaseMultiLoadedListener<SeasonTeamInfoEntity> listener) {
        this.loadedListener = listener;
    }

    @Override
    public void getStatListData(String tag, final int requestCode, String id, int season, int stage, int statType) {
        if (!UriHelper.getInstance().isOffLine()) {
            // id goes into the URL as a string, so nothing is parsed here and no
            // NumberFormatException can occur at this step.
            GsonRequest<SeasonTeamInfoEntity> gsonRequest = new GsonRequest<SeasonTeamInfoEntity>(UriHelper.getInstance().getTeamStat2List(id, season, stage, statType), "",
                    RequestHelper.getInstance().getHeaders(), new TypeToken<SeasonTeamInfoEntity>() {
            }.getType(), new Response.Listener<SeasonTeamInfoEntity>() {
                @Override
                public void onResponse(SeasonTeamInfoEntity response) {
                    // The parsed entity goes straight to the listener without a wrapper or delay,
                    // along with the caller's requestCode.
                    loadedListener.onSuccess(requestCode, response);
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    // The message may be null when the VolleyError was created without one.
                    loadedListener.onException(error.getMessage());
                }
            });
            gsonRequest.setShouldCache(true);//套路，全部设成true, 确保先从本地缓存里拿数据
            // The tag groups this request with others the caller may cancel together through the
            // request queue.
            gsonRequest.setTag(tag);
            VolleyHelper.getInstance().getRequestQueue().add(gsonRequest);
        }
    }
}
