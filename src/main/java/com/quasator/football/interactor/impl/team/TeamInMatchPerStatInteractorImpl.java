/*
 * Loads per-match statistics for one team over Volley, choosing the response type from statType,
 * and passes the result to the listener after a fixed delay. getStatListData does nothing when
 * UriHelper reports offline. Otherwise it builds the URL from team id, match key and statType and
 * parses the body into whatever type StatTypeUtils maps that statType to. It then wraps the result
 * in a ResponsePerStatEntity and posts onSuccess 500 ms later.
 */
package com.quasator.football.interactor.impl.team;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.player.ResponsePerStatEntity;
import com.quasator.football.interactor.PerStatInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UriHelper;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.StatTypeUtils;
import com.quasator.football.utils.VolleyHelper;

public class TeamInMatchPerStatInteractorImpl<T>  implements PerStatInteractor<T> {


    private BaseMultiLoadedListener<ResponsePerStatEntity<T>> loadedListener = null ;
    public TeamInMatchPerStatInteractorImpl(BaseMultiLoadedListener<ResponsePerStatEntity<T>> listener){
        this.loadedListener = listener ;
    }


    @Override
    public void getStatListData(String tag,final int requestCode,String teamId,String match_key, int season,int stage,int statType) {


        if (!UriHelper.getInstance().isOffLine()) {
            // The raw constructor lets the Type from StatTypeUtils decide what Gson builds, so T
            // must match the class that statType maps to; ""+teamId turns a null id into "null".
            GsonRequest<T> gsonRequest = new GsonRequest(UriHelper.getInstance().getTeamInMatchData(""+teamId,match_key,statType), "",
                    RequestHelper.getInstance().getHeaders(), StatTypeUtils.getTeamInMatchResponseType(statType), new Response.Listener<T>() {
                @Override
                public void onResponse(final T response) {

                    // The wrapper is built at once but handed over only when the delayed Runnable
                    // runs; new Handler() binds to the looper of the thread delivering the
                    // response, so onSuccess runs on that same thread.
                    final ResponsePerStatEntity<T> responsePerStatEntity = new ResponsePerStatEntity<>() ;
                    responsePerStatEntity.setStatData(response);
                    // 延迟 500ms 再回调结果
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            loadedListener.onSuccess(requestCode, responsePerStatEntity);
                        }
                    }, 500);
                }

            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    // Errors are reported at once, without the 500 ms delay, so a failure can
                    // reach the listener before an earlier success from the same instance.
                    loadedListener.onException(error.getMessage());
                }
            });

            // With caching off, every call fetches from the network instead of reusing a stored
            // response.
            gsonRequest.setShouldCache(false);//设置没有缓存
            gsonRequest.setTag(tag);
            VolleyHelper.getInstance().getRequestQueue().add(gsonRequest);
        }

    }






}
