/*
 * Requests the second live data set for one match and hands the result to a list view. A
 * MatchExEntity update from the screen is turned into a detail request on a MatchLive2Fetcher,
 * which is built with this presenter as its callback. The reply either refreshes the view or, on
 * failure, is shown as an error. Every path starts by hiding the loading indicator, so no
 * indicator is left behind.
 */
package com.quasator.football.presenter;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.match.MatchLive2DataEntity;
import com.quasator.football.model.MatchExEntityFetcher;
import com.quasator.football.h.matchrequest.MatchLive2Fetcher;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.listener2.MatchExCallback;
import com.quasator.football.view.ListDataView;

public class MatchLive2DataPresenter implements MatchExCallback, ResultCallback<MatchLive2DataEntity> {
    private Context context = null;
    private ListDataView<MatchLive2DataEntity> view = null;
    /**
     * Assigned once in the constructor. Every request from this presenter uses the same fetcher.
     */
    private MatchExEntityFetcher model = null;

    public MatchLive2DataPresenter(Context context, ListDataView<MatchLive2DataEntity> view) {
        this.context = context;
        this.view = view;
        model = new MatchLive2Fetcher(this);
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
    public void onSuccess(int resultCode, MatchLive2DataEntity responseEntity) {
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
