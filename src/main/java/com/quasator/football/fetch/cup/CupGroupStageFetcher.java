/*
 * Fetches a cup's group-stage entries for one competition and season over Volley and hands them to
 * a ResultCallback. fetchSeasonData builds the URL and queues a Gson-parsed request. On a reply it
 * wraps the parsed list in a ResponseListEntity and calls onSuccess with the caller's requestId,
 * and on a failure it calls onException. The only state is the callback given at construction,
 * which every response and error of this instance shares.
 */
package com.quasator.football.fetch.cup;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.cup.CupGroupStageEntity;
import com.quasator.football.fetch.IntegralApi;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class CupGroupStageFetcher implements IntegralApi {
    /**
     * One callback receives the results and error messages of every request this instance sends,
     * so it may see replies for several requestIds.
     */
    private ResultCallback<ResponseListEntity<CupGroupStageEntity>> callback = null;

    public CupGroupStageFetcher(ResultCallback<ResponseListEntity<CupGroupStageEntity>> callback) {
        this.callback = callback;
    }

    @Override
    public void fetchSeasonData(final String tag, final int requestId, String date, int competitionId,
                                int seasonId, int cupGroup) {

        // The network request is built and sent only when isEnabled() returns false; otherwise the
        // delayed branch below runs instead.
        if (!ApiUrls.getInstance().isEnabled()) {
            String url = ApiUrls.getInstance().cupIntegralUrl(competitionId, seasonId);
            // The anonymous TypeToken subclass keeps the full List<CupGroupStageEntity> type at
            // runtime, which Gson needs to parse the JSON array into typed entries.
            GsonRequest<List<CupGroupStageEntity>> request = new GsonRequest<>(url, "",
                    RequestHeaders.getInstance().getHeaders(),
                    new TypeToken<List<CupGroupStageEntity>>() {
                    }.getType(),
                    new Response.Listener<List<CupGroupStageEntity>>() {
                        @Override
                        public void onResponse(List<CupGroupStageEntity> cupGroupStageEntities) {
                            ResponseListEntity<CupGroupStageEntity> result = new ResponseListEntity<CupGroupStageEntity>();
                            result.setList(cupGroupStageEntities);
                            // requestId is passed back so that a caller issuing several fetches
                            // through the same callback can tell which one answered.
                            callback.onSuccess(requestId, result);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            // Only the message text is passed on, and it may be null when the
                            // error carries none.
                            callback.onException(volleyError.getMessage());
                        }
                    });
            request.setShouldCache(true);
            // Tagging lets the caller cancel all queued requests with this tag in one call.
            request.setTag(tag);
            VolleyHelper.getInstance().getRequestQueue().add(request);
        } else {
            // new Handler() binds to the calling thread's Looper, so this branch must run on a
            // thread that has one; the task fires about 2000 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                }
            }, 2000);
        }
    }
}
