/*
 * Backs a PlayerStatNewsView with a PlayerStatLoader for player statistics by type and order. Page
 * requests from ListPageCallback reset the loading indicator and start a fetch, and the loader
 * reports back through this presenter's ResultCallback methods. Only refresh-coded results update
 * the list, and item selection is passed straight to the view's detail navigation without any
 * loading.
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
import com.quasator.football.network.statistics.PlayerStatLoader;
import com.quasator.football.view.PlayerStatNewsView;

public class PlayerStatPresenter implements ListPageCallback<StatItemBase>, ResultCallback<ResponsePlayerStatEntity<StatItemBase>> {
    private Context                   mContext;
    private PlayerStatNewsView<StatItemBase>           view;
    private PlayerStatApi<StatItemBase> model;

    public PlayerStatPresenter(Context context, PlayerStatNewsView<StatItemBase> view) {
        mContext = context;
        this.view = view;
        // The loader receives this presenter, so its success and failure callbacks land in the
        // methods below.
        model = new PlayerStatLoader(this);
    }

    @Override
    public void onSuccess(int retCode, ResponsePlayerStatEntity<StatItemBase> result) {
        view.hideLoading();
        // Non-refresh return codes only hide the indicator.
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
    public void onItemsResult(int id, StatItemBase itemBase) {
        // Navigation uses the id and item exactly as given, with no lookup through the model.
        view.navigateToNewsDetail(id, itemBase);
    }

    @Override
    public void onItemsPageLoaded(String requestTag, int requestCode, String statType, String order, boolean fast) {
        // The indicator is reset on every request, then shown with the common loading message only
        // when fast is false.
        view.hideLoading();
        if (!fast) {
            view.showLoading(mContext.getString(R.string.common_loading_message));
        }

        // The fast flag is not sent to the loader, so it only changes what the user sees.
        model.fetch(requestTag, requestCode, statType, order);
    }
}
