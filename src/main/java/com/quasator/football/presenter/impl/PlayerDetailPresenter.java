/*
 * Presenter for a player detail screen. onListPageLoaded resets the loading indicator, shows the
 * loading message unless it is already shown, and asks a PlayerRemote for one player by language
 * and ids. The remote replies through the ResultCallback methods: on a refresh event the PlayerVo
 * is unwrapped from its ResponseEntity and handed to the view, and errors or exceptions hide
 * loading and show the message.
 */
package com.quasator.football.presenter.impl;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.ResponseEntity;
import com.quasator.football.bean.player.PlayerVo;
import com.quasator.football.data.PlayerRankTitleFetcher;
import com.quasator.football.data.remote.PlayerRemote;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.listener2.PagedListCallback;
import com.quasator.football.view.ListDataView;

public class PlayerDetailPresenter implements PagedListCallback<PlayerVo>, ResultCallback<ResponseEntity<PlayerVo>> {

    private Context context = null;

    private ListDataView<PlayerVo> view = null;

    private PlayerRankTitleFetcher loader = null;

    public PlayerDetailPresenter(Context context, ListDataView<PlayerVo> view) {
        this.context = context;
        this.view = view;

        this.loader = new PlayerRemote(this);
    }


    @Override
    public void onListPageLoaded(String requestTag, int lang, int playerId, int id, boolean isShownLoadingText) {
        view.hideLoading();

        if (!isShownLoadingText)
            view.showLoading(context.getString(R.string.common_loading_message));

        // The incoming lang goes in third position, after a fixed request code of 0, and a null
        // fills the slot before playerId.
        loader.fetch(requestTag, 0, lang, null, playerId, id);

    }


    @Override
    public void onError(String message) {
        view.hideLoading();
        view.showError(message);
    }

    @Override
    public void onException(String ex) {
        view.hideLoading();
        view.showError(ex);

    }

    @Override
    public void onSuccess(int type, ResponseEntity<PlayerVo> responseEntity) {
        view.hideLoading();
        // Only a refresh event unwraps the entity; any other type leaves the view with just the
        // indicator hidden.
        switch (type) {
            case Constants.EVENT_REFRESH_DATA:// 刷新
                view.refreshListData(responseEntity.getEntity());
                break;
            default:
                break;
        }

    }

    @Override
    public void onListResult(int type, PlayerVo entity) {
    }

}
