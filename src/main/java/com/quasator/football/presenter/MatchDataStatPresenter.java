/*
 * Connects a match statistics screen to its network fetcher. A match update from the screen starts
 * a fetch, and the outcome is turned into calls on the view. The presenter holds the view and a
 * MatchStatFetcher that is given this presenter as its result callback, so one object both
 * triggers the request and receives its answer. The type parameter T is passed through unchanged
 * from the view, through the fetcher, to the response entity.
 */
package com.quasator.football.presenter;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.MatchEntity;
import com.quasator.football.bean.match.matchdata.ResponseMatchDataStatEntity;
import com.quasator.football.model.MatchEntityFetcher;
import com.quasator.football.h.matchrequest.MatchStatFetcher;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.listener2.MatchCallback;
import com.quasator.football.view.MatchDataStatView;

/**
 * 比赛统计
 */
public class MatchDataStatPresenter<T> implements MatchCallback, ResultCallback<ResponseMatchDataStatEntity<T>> {
    /**
     * Used only to resolve the loading-message string resource.
     */
    private Context context;
    private MatchDataStatView<T> view;
    private MatchEntityFetcher<T> model;

    public MatchDataStatPresenter(Context context, MatchDataStatView<T> view) {
        this.context = context;
        this.view = view;
        model = new MatchStatFetcher<>(this);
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
    public void onSuccess(int resultCode, ResponseMatchDataStatEntity<T> responseModel) {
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
