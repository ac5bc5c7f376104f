/*
 * Fetches one page of a player ranking through Volley and hands the parsed PlayerVo to the
 * callback wrapped in a ResponseEntity. The request is sent only when ApiUrls.isEnabled() is
 * false; otherwise showPlaceholderPlayer is invoked after 2000 ms on a Handler of the calling
 * thread. Failures reach the callback only as an error message.
 */
package com.quasator.football.data.remote;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.ResponseEntity;
import com.quasator.football.bean.player.PlayerVo;
import com.quasator.football.data.PlayerRankTitleFetcher;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

public class PlayerRemote implements PlayerRankTitleFetcher {

    /**
     * Set once by the constructor and used by both listeners.
     */
    private ResultCallback<ResponseEntity<PlayerVo>> callback = null;

    public PlayerRemote(ResultCallback<ResponseEntity<PlayerVo>> callback) {
        this.callback = callback;
    }

    @Override
    public void fetch(String tag, final int requestId, int rankType, String competitionId, int pageNo, int pageSize) {
        if (!ApiUrls.getInstance().isEnabled()) {
            GsonRequest<PlayerVo> request = new GsonRequest<PlayerVo>(ApiUrls.getInstance().playerRankListUrl(pageNo, pageSize), "",
                    RequestHeaders.getInstance().getHeaders(), new TypeToken<PlayerVo>() {
            }.getType(), new Response.Listener<PlayerVo>() {
                @Override
                public void onResponse(PlayerVo result) {
                    // Wrapping gives callers the same ResponseEntity type as the message source.
                    ResponseEntity<PlayerVo> responseEntity = new ResponseEntity<>();
                    responseEntity.setEntity(result);
                    callback.onSuccess(requestId, responseEntity);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    callback.onException(volleyError.getMessage());
                }
            });
            // Cached, so requesting the same page again may be answered from Volley's cache.
            request.setShouldCache(true);
            request.setTag(tag);
            VolleyHelper.getInstance().getRequestQueue().add(request);
        } else {
            // 离线处理
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showPlaceholderPlayer(tag, requestId);
                }
            }, 2000);
        }
    }

    private void showPlaceholderPlayer(String tag, int requestId) {
    }
}
