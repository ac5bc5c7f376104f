/*
 * Fetches the trigger events of a match by its id and reports them to the listener given at
 * construction. getCommonListData queues a cached, tagged GsonRequest that parses the body as a
 * JSON array into List<MatchTriggerEventEntity>. On success that list is wrapped in a
 * ResponseListEntity before onSuccess is called, and on failure only the VolleyError message
 * reaches onException.
 */
package com.quasator.football.interactor.impl.match;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.match.MatchTriggerEventEntity;
import com.quasator.football.interactor.CommonListInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UriHelper;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class MatchOnlineTriggerInteractorImpl implements CommonListInteractor {

    /**
     * Shared by the response and error callbacks; it is set once in the constructor and must not
     * be null when a result arrives.
     */
    private BaseMultiLoadedListener<ResponseListEntity < MatchTriggerEventEntity >> loadedListener = null;

    public MatchOnlineTriggerInteractorImpl(BaseMultiLoadedListener<ResponseListEntity<MatchTriggerEventEntity>> loadedListener) {
        this.loadedListener = loadedListener;
    }

    @Override
    public void getCommonListData(String tag, final int requestCode, String matchId, int param1) {
        // The TypeToken keeps the List element type at runtime, so Gson yields
        // MatchTriggerEventEntity objects rather than generic maps.
        GsonRequest < List < MatchTriggerEventEntity >> mRequest = new GsonRequest<> (
                UriHelper.getInstance() . getMatchTriggerData(matchId),
        "",
                RequestHelper.getInstance() . getHeaders(),
                new TypeToken< List < MatchTriggerEventEntity > > () {} .getType(),
        new Response.Listener < List < MatchTriggerEventEntity > > () {
            @Override
            public void onResponse (List < MatchTriggerEventEntity > triggerEventEntities){
                ResponseListEntity < MatchTriggerEventEntity > responseEntity = new ResponseListEntity<MatchTriggerEventEntity>();
                // The list reaches setList exactly as Gson produced it; an empty JSON array
                // therefore arrives as an empty list, not as an error.
                responseEntity.setList(triggerEventEntities);
                // Delivered at once, with requestCode echoed so the caller can match it to its
                // request.
                loadedListener.onSuccess(requestCode, responseEntity);
            }
        },
        new Response.ErrorListener() {
            @Override
            public void onErrorResponse (VolleyError volleyError){
                // getMessage() may be null when the VolleyError has no message.
                loadedListener.onException(volleyError.getMessage());
            }
        });
        // Caching and the tag are set before add, because the queue may start dispatching the
        // request as soon as add returns.
        mRequest.

        setShouldCache(true);

        mRequest.

        setTag(tag);

        VolleyHelper.

        getInstance().

        getRequestQueue().

        add(mRequest);

    }
    private void test(String tag,int eventTag){
        ResponseListEntity<MatchTriggerEventEntity> mResponse = new ResponseListEntity<>();
        mResponse.setList(new ArrayList<MatchTriggerEventEntity>());
        loadedListener.onSuccess(eventTag,mResponse);

    }
}
