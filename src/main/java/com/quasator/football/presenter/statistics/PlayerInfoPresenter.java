/*
 * Fetches player info through a PlayerInfoLoader and shows it in a ListDataView. A subscription
 * event forwards the player, competition, season and user identifiers to the loader, which reports
 * back through this presenter's ResultCallback methods. The result is passed unwrapped to the view
 * for the refresh code, and every outcome first hides the loading indicator.
 */
package com.quasator.football.presenter.statistics;

import android.content.Context;

import com.quasator.football.common.Constants;
import com.quasator.football.bean.player.ResponsePlayerInfoEntity;
import com.quasator.football.interactor.PlayerInfoApi;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.listener2.SubscriptionCallback;
import com.quasator.football.network.statistics.PlayerInfoLoader;
import com.quasator.football.view.ListDataView;

public class PlayerInfoPresenter implements SubscriptionCallback, ResultCallback<ResponsePlayerInfoEntity> {
    private Context                                 context;
    private PlayerInfoApi model;
    private ListDataView<ResponsePlayerInfoEntity> view;

    public PlayerInfoPresenter(Context context, ListDataView<ResponsePlayerInfoEntity> view) {
        this.context = context;
        this.view = view;
        // The loader holds this presenter as its result callback.
        this.model = new PlayerInfoLoader(this);
    }

    @Override
    public void onSuccess(int retCode, ResponsePlayerInfoEntity result) {
        view.hideLoading();
        // Unlike PlayerInfoEntityPresenter, the result is already a ResponsePlayerInfoEntity and
        // needs no unwrapping.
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
        // Exceptions and errors look the same to the view, since both use showError.
        view.showError(errorMessage);
    }

    @Override
    public void onSubscribed(String requestTag, int requestCode, String playerId, int competitionId, int seasonId, String userId) {
        // No loading indicator is shown here, so the hideLoading calls in the result handlers only
        // clear one the view raised itself.
        model.loadPlayerInfo(requestTag, requestCode, playerId, competitionId, seasonId, userId);
    }
}
