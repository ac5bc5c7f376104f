/*
 * Fetches one page of player data for a ranking list and hands it to a listener wrapped in a
 * ResponseEntity. When UriHelper is not in offline mode, a Volley request parsed by Gson is
 * queued, and its success or error callback drives the listener. In offline mode a task is posted
 * instead, to run after two seconds on a Handler tied to the calling thread.
 */
package com.quasator.football.interactor.impl;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.ResponseEntity;
import com.quasator.football.bean.player.PlayerVo;
import com.quasator.football.interactor.RankListInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UriHelper;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

public class PlayerListInteractorImpl implements
        RankListInteractor {

    /**
     * Receives every result from this instance. It is set once in the constructor and used from
     * the Volley callbacks, so it must be non-null before any request completes.
     */
    private BaseMultiLoadedListener<ResponseEntity<PlayerVo>> loadedListener = null;

    public PlayerListInteractorImpl(BaseMultiLoadedListener<ResponseEntity<PlayerVo>> loadedListener) {
        this.loadedListener = loadedListener;
    }

    @Override
    public void getCommonListData(final String requestTag, final int requestCode, int leagueId, String keyword,
                                  int pageIndex, int pageSize) {
        // Only pageIndex and pageSize reach the URL, while leagueId and keyword are accepted to
        // satisfy the interface and are not read here.
        boolean isNet = !UriHelper.getInstance().isOffLine();

        if (isNet) {
            GsonRequest<PlayerVo> request = new GsonRequest<>(UriHelper.getInstance().getPlayer1StUrl(pageIndex, pageSize), "",
                    RequestHelper.getInstance().getHeaders(), new TypeToken<PlayerVo>() {
            }.getType(),
                    new Response.Listener<PlayerVo>() {
                        @Override
                        public void onResponse(PlayerVo playerVos) {
                            ResponseEntity<PlayerVo> entity = new ResponseEntity<>();
                            // The single parsed object is wrapped so the listener always receives
                            // the same ResponseEntity envelope type.
                            entity.setEntity(playerVos);
                            loadedListener.onSuccess(requestCode, entity);
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The listener gets only the error's message text, never the VolleyError
                    // itself, so status codes are not passed on.
                    loadedListener.onException(error.getMessage());
                }
            }
            );
            request.setShouldCache(true);
            // Tagging with requestTag lets a caller cancel this request later through the queue's
            // cancelAll(tag).
            request.setTag(requestTag);
            VolleyHelper.getInstance().getRequestQueue().add(request);
        } else {
            // new Handler() binds to the Looper of the calling thread, so this branch must be
            // called from a thread that has one, such as the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    test(requestTag , requestCode);
                }
            }, 2000);
        }
    }

    private void test(String requestTag, int requestCode) {
    }

}
