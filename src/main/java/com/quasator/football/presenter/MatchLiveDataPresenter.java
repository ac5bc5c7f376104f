/*
 * Requests live data for one match and pushes it to a list view. The class is marked deprecated. A
 * MatchExEntity update from the screen becomes a detail request on a MatchLiveFetcher, which is
 * constructed with this presenter as its result callback. The reply then either refreshes the view
 * or is reported as an error.
 */
package com.quasator.football.presenter;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.match.MatchLiveDataEntity;
import com.quasator.football.model.MatchExEntityFetcher;
import com.quasator.football.h.matchrequest.MatchLiveFetcher;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.listener2.MatchExCallback;
import com.quasator.football.view.ListDataView;

@Deprecated
public class MatchLiveDataPresenter implements MatchExCallback, ResultCallback<MatchLiveDataEntity> {
    private Context context = null;
    private ListDataView<MatchLiveDataEntity> view = null;
    /**
     * Created in the constructor and never replaced, so the fetcher and this presenter stay paired
     * for the presenter's whole life.
     */
    private MatchExEntityFetcher model = null;

    public MatchLiveDataPresenter(Context context, ListDataView<MatchLiveDataEntity> view) {
        this.context = context;
        this.view = view;
        model = new MatchLiveFetcher(this);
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
    public void onSuccess(int resultCode, MatchLiveDataEntity responseEntity) {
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
