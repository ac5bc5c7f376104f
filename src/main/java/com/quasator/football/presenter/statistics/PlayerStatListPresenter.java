/*
 * Presents a ranked player statistics list through a PlayerStatNewsView backed by a
 * PlayerStatListLoader. A page request clears the loading indicator, shows it again unless marked
 * fast, and asks the loader for a stat type and order. The loader answers through the
 * ResultCallback methods, refreshing the view only for the refresh code. Selecting an item
 * bypasses the loader and goes straight to the view's detail navigation.
 */
package com.quasator.football.presenter.statistics;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.player.ResponsePlayerStatEntity;
import com.quasator.football.bean.player.StatItemBase;
import com.quasator.football.data.PlayerStatApi;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.listener2.ListPageCallback;
import com.quasator.football.network.statistics.PlayerStatListLoader;
import com.quasator.football.view.PlayerStatNewsView;

public class PlayerStatListPresenter implements ListPageCallback<StatItemBase>, ResultCallback<ResponsePlayerStatEntity<StatItemBase>> {
    private Context                          context;
    private PlayerStatNewsView<StatItemBase> view;
    private PlayerStatApi<StatItemBase>      model;

    public PlayerStatListPresenter(Context context, PlayerStatNewsView<StatItemBase> view) {
        this.context = context;
        this.view = view;
        // Constructing the loader with this presenter ties its results to this instance's
        // callbacks.
        model = new PlayerStatListLoader(this);
    }

    @Override
    public void onSuccess(int retCode, ResponsePlayerStatEntity<StatItemBase> result) {
        view.hideLoading();
        if (retCode == Constants.EVENT_REFRESH_DATA) {
            // Results with any other code are ignored apart from hiding the indicator.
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
    public void onItemsResult(int id, StatItemBase itemBase) {
        // The id and item are forwarded unchanged, so no data is loaded before navigating.
        view.navigateToNewsDetail(id, itemBase);
    }

    @Override
    public void onItemsPageLoaded(String requestTag, int requestCode, String statType, String order, boolean fast) {
        // Clearing first means a fast request leaves no spinner from a previous one.
        view.hideLoading();
        if (!fast) {
            view.showLoading(context.getString(R.string.common_loading_message));
        }

        // Only the stat type and order reach the loader, so the fast flag affects the indicator
        // alone.
        model.fetch(requestTag, requestCode, statType, order);
    }
}
