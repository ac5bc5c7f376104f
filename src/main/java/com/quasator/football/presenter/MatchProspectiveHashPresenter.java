/*
 * Fetches prospective data for a match as a hash-shaped entity and displays it in a list view. The
 * class is marked deprecated. When the screen reports a MatchExEntity update, a
 * MatchProspectiveHashFetcher, created with this presenter as its callback, is asked for the match
 * detail. Its success or failure then comes back through the ResultCallback methods below.
 */
package com.quasator.football.presenter;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.match.MatchProspectiveHashEntity;
import com.quasator.football.model.MatchExEntityFetcher;
import com.quasator.football.h.matchrequest.MatchProspectiveHashFetcher;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.listener2.MatchExCallback;
import com.quasator.football.view.ListDataView;

@Deprecated
public class MatchProspectiveHashPresenter implements MatchExCallback, ResultCallback<MatchProspectiveHashEntity> {

    private Context context = null;
    private ListDataView<MatchProspectiveHashEntity> view = null;
    /**
     * Typed as the shared MatchExEntityFetcher interface, so the concrete fetcher is chosen only
     * in the constructor.
     */
    private MatchExEntityFetcher model = null;

    public MatchProspectiveHashPresenter(Context context, ListDataView<MatchProspectiveHashEntity> view) {
        this.context = context;
        this.view = view;
        model = new MatchProspectiveHashFetcher(this);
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
    public void onSuccess(int resultCode, MatchProspectiveHashEntity responseEntity) {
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
