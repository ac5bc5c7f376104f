/*
 * Loads squad data for a match and shows it in a list view. A MatchExEntity update from the screen
 * triggers a detail request on a MatchSquadFetcher. That fetcher is created with this presenter as
 * its result callback, so its answer comes back here. The reply either refreshes the view or is
 * reported as an error message.
 */
package com.quasator.football.presenter;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.match.MatchSquadEntity;
import com.quasator.football.model.MatchExEntityFetcher;
import com.quasator.football.h.matchrequest.MatchSquadFetcher;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.listener2.MatchExCallback;
import com.quasator.football.view.ListDataView;

public class MatchSquadPresenter implements MatchExCallback, ResultCallback<MatchSquadEntity> {

    private Context context = null;
    private ListDataView<MatchSquadEntity> view = null;
    /**
     * Created in the constructor and used for every squad request.
     */
    private MatchExEntityFetcher model = null;

    public MatchSquadPresenter(Context context, ListDataView<MatchSquadEntity> view) {
        this.context = context;
        this.view = view;
        model = new MatchSquadFetcher(this);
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
    public void onSuccess(int resultCode, MatchSquadEntity responseEntity) {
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
