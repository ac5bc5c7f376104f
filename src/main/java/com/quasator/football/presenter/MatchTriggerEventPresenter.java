/*
 * Pages through the trigger events of one match in a list view that can replace its rows or append
 * to them. A record-page request from the screen becomes a fetchCompetitionNumbers call on a
 * MatchTriggerEventFetcher, which is created with this presenter as its result callback. The
 * result code of the reply then decides between refreshing the list and appending a page. Errors
 * and exceptions both hide the indicator and show the message.
 */
package com.quasator.football.presenter;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.match.MatchTriggerEventEntity;
import com.quasator.football.model.CompetitionNumberService;
import com.quasator.football.h.matchrequest.MatchTriggerEventFetcher;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.listener2.RecordPageCallback;
import com.quasator.football.view.ListDataView2;

public class MatchTriggerEventPresenter implements RecordPageCallback<MatchTriggerEventEntity>, ResultCallback<ResponseListEntity<MatchTriggerEventEntity>> {
    private Context context = null;
    private ListDataView2<MatchTriggerEventEntity> view = null;
    /**
     * Typed as CompetitionNumberService and assigned a MatchTriggerEventFetcher in the
     * constructor.
     */
    private CompetitionNumberService model = null;

    public MatchTriggerEventPresenter(Context context, ListDataView2<MatchTriggerEventEntity> view) {
        this.context = context;
        this.view = view;
        model = new MatchTriggerEventFetcher(this);
    }

    @Override
    public void onRecordPageLoaded(String requestTag, int requestCode, String matchId, int strLiveAll, boolean isLoad) {
        view.hideLoading();
        if (!isLoad) {
            view.showLoading(context.getString(R.string.common_loading_message));
        }
        // matchId and strLiveAll are sent as received. strLiveAll is the last argument, so
        // it takes the place other presenters fill with 0.
        model.fetchCompetitionNumbers(requestTag, requestCode, matchId, strLiveAll);
    }

    @Override
    public void onRecordResult(int refreshStatus, MatchTriggerEventEntity entity) {

    }

    @Override
    public void onSuccess(int resultCode, ResponseListEntity<MatchTriggerEventEntity> responseEntity) {
        view.hideLoading();
        if (resultCode == Constants.EVENT_REFRESH_DATA) {
            view.refreshListData(responseEntity);
        } else if (resultCode == Constants.EVENT_LOAD_MORE_DATA) {
            view.addMoreListData(responseEntity);
        }
    }

    @Override
    public void onError(String error) {
        view.hideLoading();
        view.showError(error);
    }

    @Override
    public void onException(String message) {
        view.hideLoading();
        view.showError(message);
    }
}
