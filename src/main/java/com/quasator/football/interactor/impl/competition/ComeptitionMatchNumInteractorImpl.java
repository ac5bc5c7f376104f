/*
 * Fetches match counts keyed by competition and reports them to the listener as a
 * CompetitionMatchNumber. The JSON body is read as a Result envelope whose data is a
 * string-to-string map, and only that map is kept. The request is built and queued only when
 * UriHelper does not report offline, and the outcome arrives later through onSuccess or
 * onException.
 */
package com.quasator.football.interactor.impl.competition;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.Result;
import com.quasator.football.bean.competition.CompetitionMatchNumber;
import com.quasator.football.interactor.CommonListInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UriHelper;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class ComeptitionMatchNumInteractorImpl implements CommonListInteractor {


    /**
     * Target of every callback from this instance; it is assigned once in the constructor.
     */
    private BaseMultiLoadedListener<CompetitionMatchNumber> loadedListener =null;

    public ComeptitionMatchNumInteractorImpl(BaseMultiLoadedListener<CompetitionMatchNumber> loadedListener)
    {
        this.loadedListener = loadedListener;
    }


    @Override
    public void getCommonListData(String requestTag, final int requestCode, String competitionNames, int type) {
        if(!UriHelper.getInstance().isOffLine())
        {
            // competitionNames is used twice: once to build the base address and once as the type
            // query value. For example, with "a" the URL is getMatchNumByCompetition("a") followed
            // by "?type=a".
            String uri = UriHelper.getInstance().getMatchNumByCompetition(competitionNames)+"?type="+competitionNames;
            // The TypeToken keeps the nested generic type, so Gson fills Result's data as a Map of
            // String to String.
            GsonRequest<Result<Map<String,String>>> gsonRequest = new GsonRequest<Result<Map<String,String>>>(
                    uri, "", RequestHelper.getInstance().getHeaders(),
                    new TypeToken<Result<Map<String,String>>>() {}.getType(),
                    new Response.Listener<Result<Map<String,String>>>() {
                        @Override
                        public void onResponse(Result<Map<String,String>> response) {
                            CompetitionMatchNumber entity = new CompetitionMatchNumber();
                            // Only the data map is copied into the entity; whatever else the
                            // Result envelope carries is dropped here.
                            entity.setCompetitionMatchMap(response.getData());
                            loadedListener.onSuccess(requestCode,entity);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // The listener receives just the message text; the VolleyError subtype
                            // and status are not passed on.
                            loadedListener.onException(error.getMessage());
                        }
                    }
            );

            // With caching on, Volley may serve a repeat call for the same URL from its cache, and
            // the tag lets callers cancel pending requests with cancelAll(requestTag).
            gsonRequest.setShouldCache(true);
            gsonRequest.setTag(requestTag);
            VolleyHelper.getInstance().getRequestQueue().add(gsonRequest);
        }else
        {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 2000);
        }

    }
}
