/*
 * Turns a match update from the screen into a prospective-data request and passes the answer to a
 * list view. A MatchProspectiveFetcher is created with this presenter as its result callback.
 * onMatchExUpdated starts the request, and onSuccess, onError and onException handle the outcome.
 * Each of those handlers hides the loading indicator before doing anything else.
 */
package com.quasator.football.presenter;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.match.MatchProspectiveEntity;
import com.quasator.football.model.MatchExEntityFetcher;
import com.quasator.football.h.matchrequest.MatchProspectiveFetcher;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.listener2.MatchExCallback;
import com.quasator.football.view.ListDataView;

public class MatchProspectivePresenter implements MatchExCallback, ResultCallback<MatchProspectiveEntity> {
    private Context context = null;
    private ListDataView<MatchProspectiveEntity> view = null;
    /**
     * Holds the fetcher created in the constructor. It is not reassigned anywhere in this class.
     */
    private MatchExEntityFetcher model = null;

    public MatchProspectivePresenter(Context context, ListDataView<MatchProspectiveEntity> view) {
        this.context = context;
        this.view = view;
        model = new MatchProspectiveFetcher(this);
    }

    @Override
    public void onMatchExUpdated(String requestTag, int requestCode, MatchExEntity entity, boolean isLoad) {
        view.hideLoading();
        if (!isLoad) {
            view.showLoading(context.getString(R.string.common_loading_message));
        }
        model.fetchMatchDetail(requestTag, requestCode, entity, 0);
    }

    @Override
    public void onSuccess(int resultCode, MatchProspectiveEntity responseEntity) {
        view.hideLoading();
        if (resultCode == Constants.EVENT_REFRESH_DATA) {
            view.refreshListData(responseEntity);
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
