/*
 * Loads core-data team information over Volley and reports it to the listener passed in the
 * constructor. getCommonListData builds the URL from the numeric team code, season and stage, then
 * appends the user id as a query parameter. It queues a cached GsonRequest whose parsed
 * ResponseTeamInfoEntity goes to onSuccess with the caller's requestCode, while failures go to
 * onException.
 */
package com.quasator.football.interactor.impl.team;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.team.ResponseTeamInfoEntity;
import com.quasator.football.interactor.TeamInfoInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UriHelper;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

public class CoreDataTeamInfoInteractorImpl  implements TeamInfoInteractor{

    private BaseMultiLoadedListener<ResponseTeamInfoEntity> loadedListener = null ;
    public CoreDataTeamInfoInteractorImpl(BaseMultiLoadedListener<ResponseTeamInfoEntity> listener){
        this.loadedListener = listener ;
    }

    @Override
    public void getCommonListData(String tag,final int requestCode, String code, int season, int stage, String userId) {
        // code is parsed with Integer.parseInt, so a non-numeric or null code throws before the
        // request is built and no callback is made.
        String url = UriHelper.getInstance().getCodataTeamInfo(Integer.parseInt(code), season, stage);
        // String concatenation turns a null userId into the text "null", giving a URL ending in
        // "?userId=null".
        url += ("?userId=" + userId) ;
        GsonRequest<ResponseTeamInfoEntity> gsonRequest = new GsonRequest<ResponseTeamInfoEntity>(url, "",
                RequestHelper.getInstance().getHeaders(), new TypeToken<ResponseTeamInfoEntity>() {
        }.getType(), new Response.Listener<ResponseTeamInfoEntity>() {

            @Override
            public void onResponse(ResponseTeamInfoEntity response) {
                loadedListener.onSuccess(requestCode, response);
            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // getMessage() can be null when the Volley error carries no message, so listeners
                // must accept a null text here.
                loadedListener.onException(error.getMessage());
            }
        });
        gsonRequest .setShouldCache(true);//套路，全部设成true, 确保先从本地缓存里拿数据
        gsonRequest .setTag(tag);
        VolleyHelper.getInstance().getRequestQueue().add(gsonRequest);

    }
}
