/*
 * Loads rating data for a match and gives it to a list view. An update carrying a MatchExEntity
 * starts a detail request on a MatchRatingFetcher, which is built with this presenter as its
 * callback. The result refreshes the view on EVENT_REFRESH_DATA, and failures show their message.
 * Every callback clears the loading indicator first.
 */
package com.quasator.football.presenter;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.match.MatchRatingEntity;
import com.quasator.football.model.MatchExEntityFetcher;
import com.quasator.football.h.matchrequest.MatchRatingFetcher;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.listener2.MatchExCallback;
import com.quasator.football.view.ListDataView;

public class MatchRatingPresenter implements MatchExCallback, ResultCallback<MatchRatingEntity> {

    private Context context = null;
    private ListDataView<MatchRatingEntity> view = null;
    /**
     * Set once in the constructor. All rating requests go through this single fetcher.
     */
    private MatchExEntityFetcher model = null;

    public MatchRatingPresenter(Context context, ListDataView<MatchRatingEntity> view) {
        this.context = context;
        this.view = view;
        model = new MatchRatingFetcher(this);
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
    public void onSuccess(int resultCode, MatchRatingEntity responseEntity) {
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
