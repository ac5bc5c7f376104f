/*
 * Loads player info for a ListDataView when a subscription event arrives and shows the result.
 * onSubscribed passes the player, competition, season and user identifiers straight to a
 * PlayerInfoEntityLoader built with this presenter as its callback. The response arrives wrapped
 * in a ResponseEntity and is unwrapped before reaching the view. Errors and exceptions take
 * separate view paths.
 */
package com.quasator.football.presenter.statistics;

import android.content.Context;

import com.quasator.football.common.Constants;
import com.quasator.football.bean.ResponseEntity;
import com.quasator.football.bean.player.ResponsePlayerInfoEntity;
import com.quasator.football.interactor.PlayerInfoApi;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.listener2.SubscriptionCallback;
import com.quasator.football.network.statistics.PlayerInfoEntityLoader;
import com.quasator.football.view.ListDataView;

public class PlayerInfoEntityPresenter implements SubscriptionCallback, ResultCallback<ResponseEntity<ResponsePlayerInfoEntity>> {
    private Context                                 context;
    private PlayerInfoApi model;
    private ListDataView<ResponsePlayerInfoEntity> view;

    public PlayerInfoEntityPresenter(Context context, ListDataView<ResponsePlayerInfoEntity> view) {
        this.context = context;
        // The loader is created before the view is stored, but it is only asked to load from
        // onSubscribed.
        model = new PlayerInfoEntityLoader(this);
        this.view = view;
    }

    @Override
    public void onSuccess(int retCode, ResponseEntity<ResponsePlayerInfoEntity> result) {
        if (retCode == Constants.EVENT_REFRESH_DATA) {
            // The view expects the bare ResponsePlayerInfoEntity, so getEntity unwraps the
            // response here, and only for the refresh code.
            view.refreshListData(result.getEntity());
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
        // Exceptions go to showException rather than showError, so the view can tell failure types
        // apart.
        view.showException(errorMessage);
    }

    @Override
    public void onSubscribed(String requestTag, int requestCode, String playerId, int competitionId, int seasonId, String userId) {
        model.loadPlayerInfo(requestTag, requestCode, playerId, competitionId, seasonId, userId);
    }
}
