/*
 * Drives a PlayerPerStatView from a PerStatLoader. Each TeamMatchCallback request resets the
 * loading indicator and forwards its per-stat type, term and paging values to the loader, which
 * calls back into the ResultCallback methods. Only a response tagged with the refresh code reaches
 * the view, while errors and exceptions are both shown through showError.
 */
package com.quasator.football.presenter.statistics;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.player.ResponsePerStatEntity;
import com.quasator.football.data.PerStatApi;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.listener2.TeamMatchCallback;
import com.quasator.football.network.statistics.PerStatLoader;
import com.quasator.football.view.PlayerPerStatView;

public class PerStatPresenter<T> implements TeamMatchCallback, ResultCallback<ResponsePerStatEntity<T>> {
    private Context               context;
    private PlayerPerStatView<T> view;
    private PerStatApi<T>                   model;

    public PerStatPresenter(Context context, PlayerPerStatView<T> view) {
        this.context = context;
        this.view = view;
        // The loader keeps this presenter as its callback, so the same instance both starts
        // requests and receives their results.
        this.model = new PerStatLoader<>(this);
    }

    @Override
    public void onSuccess(int retCode, ResponsePerStatEntity<T> result) {
        view.hideLoading();
        // Responses with other return codes are dropped after the loading indicator is hidden.
        if (retCode == Constants.EVENT_REFRESH_DATA) {
            view.refreshListData(result);
        }
    }

    @Override
    public void onError(String message) {
        view.hideLoading();
        view.showError(message);
    }

    @Override
    public void onException(String errorMessage) {
        view.hideLoading();
        view.showError(errorMessage);
    }

    @Override
    public void onTeamMatchesLoaded(String requestTag, int requestCode, String perStatType, String term, int startPage, int needMatchDetails, int zero, boolean fast) {
        // The indicator is always cleared, then shown again only when the request is not marked
        // fast.
        view.hideLoading();
        if (!fast) {
            view.showLoading(context.getString(R.string.common_loading_message));
        }
        // The values are passed through positionally, so changing the callback's parameter order
        // would silently change what is fetched.
        model.fetch(requestTag, requestCode, perStatType, term, startPage, needMatchDetails, zero);
    }
}
