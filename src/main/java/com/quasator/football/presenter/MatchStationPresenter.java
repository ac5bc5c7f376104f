/*
 * Fetches station data for a match and displays it in a list view. A match update from the screen,
 * including its refresh status, becomes a fetchMatchData call on a MatchStationFetcher, which is
 * built with this presenter as its callback. The response then either refreshes the view or is
 * shown as an error. Each handler clears the loading indicator first.
 */
package com.quasator.football.presenter;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.MatchEntity;
import com.quasator.football.bean.match.matchdata.MatchStationResponse;
import com.quasator.football.model.MatchEntityFetcher;
import com.quasator.football.h.matchrequest.MatchStationFetcher;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.listener2.MatchCallback;
import com.quasator.football.view.ListDataView;

/**
 * 比赛统计
 */
public class MatchStationPresenter implements MatchCallback, ResultCallback<MatchStationResponse> {

    private Context context = null;
    private ListDataView<MatchStationResponse> view = null;
    /**
     * Typed as MatchEntityFetcher and assigned a MatchStationFetcher in the constructor.
     */
    private MatchEntityFetcher model = null;

    public MatchStationPresenter(Context context, ListDataView<MatchStationResponse> view) {
        this.context = context;
        this.view = view;
        model = new MatchStationFetcher(this);
    }

    @Override
    public void onMatchUpdated(String requestTag, int requestCode, MatchEntity entity, int intRefreshStatus, boolean isLoad) {
        view.hideLoading();
        if (!isLoad) {
            view.showLoading(context.getString(R.string.common_loading_message));
        }
        model.fetchMatchData(requestTag, requestCode, entity, intRefreshStatus);
    }

    @Override
    public void onSuccess(int resultCode, MatchStationResponse responseModel) {
        view.hideLoading();
        if (resultCode == Constants.EVENT_REFRESH_DATA) {
            view.refreshListData(responseModel);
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
