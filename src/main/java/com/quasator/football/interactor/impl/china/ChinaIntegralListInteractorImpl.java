/*
 * Fetches integral groups for one stage and group over Volley and wraps the parsed list in a
 * ResponseListEntity for the listener given at construction. stageId and groupId choose the URL.
 * The result reaches onSuccess under the caller's requestCode, and failures reach onException with
 * the error message.
 */
package com.quasator.football.interactor.impl.china;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.china.IntegralGroup;
import com.quasator.football.interactor.CommonListInteractor2;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UriHelper;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ChinaIntegralListInteractorImpl implements CommonListInteractor2 {


    /**
     * Receives every callback from this instance; it is set only in the constructor, so it must be
     * non-null before a response arrives.
     */
    private BaseMultiLoadedListener<ResponseListEntity<IntegralGroup>> loadedListener = null;

    public ChinaIntegralListInteractorImpl(BaseMultiLoadedListener<ResponseListEntity<IntegralGroup>> loadedListener) {
        this.loadedListener = loadedListener;
    }


    @Override
    public void getCommonListData(String requestTag, final int requestCode, String extra, int stageId, int groupId, int extraInt) {

        // When UriHelper reports offline, no request is built or queued.
        if (!UriHelper.getInstance().isOffLine()) {
            // The anonymous TypeToken keeps the element type List<IntegralGroup> at runtime, so
            // Gson builds IntegralGroup objects rather than raw maps; a JSON array of length zero
            // gives an empty list.
            GsonRequest<List<IntegralGroup>> gsonRequest = new GsonRequest<List<IntegralGroup>>(
                    UriHelper.getInstance().getCWCQIntegral(stageId, groupId), "", RequestHelper.getInstance().getHeaders(),
                    new TypeToken<List<IntegralGroup>>() {}.getType(),
                    new Response.Listener<List<IntegralGroup>>() {
                        @Override
                        public void onResponse(List<IntegralGroup> response) {
                            // The list is wrapped because the listener is typed on
                            // ResponseListEntity and takes a single object.
                            ResponseListEntity<IntegralGroup> result = new ResponseListEntity<IntegralGroup>();
                            result.setList(response);
                            loadedListener.onSuccess(requestCode, result);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Only the message text is forwarded; the VolleyError subtype and
                            // status are not passed on.
                            loadedListener.onException(error.getMessage());
                        }
                    }
            );

            // With caching on, Volley may answer a repeat call for the same stage and group from
            // its cache, and the tag lets callers cancel pending requests with cancelAll.
            gsonRequest.setShouldCache(true);
            gsonRequest.setTag(requestTag);
            VolleyHelper.getInstance().getRequestQueue().add(gsonRequest);
        } else {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                }
            }, 2000);
        }


    }

}
