/*
 * Fetches cup head-to-head data as a hash-based list and shows it, and opens the detail of a
 * chosen item. A state change from the screen starts a fetchCompetitionNumbers call on a
 * CupPvpFetcher, which is built with this presenter as its result callback. The reply then either
 * refreshes the list or appends to it, depending on the result code. Choosing an item only hands
 * it to the view.
 */
package com.quasator.football.presenter.cup;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.ResponseHashListEntity;
import com.quasator.football.bean.cup.CupPvpEntity;
import com.quasator.football.model.CompetitionNumberService;
import com.quasator.football.fetch.cup.CupPvpFetcher;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.listener2.ItemCallback;
import com.quasator.football.view.HashListView;

public class CupPvpPresenter implements ItemCallback<CupPvpEntity>, ResultCallback<ResponseHashListEntity<CupPvpEntity>> {
    private Context context = null;
    private HashListView<CupPvpEntity> view = null;
    /**
     * Typed as CompetitionNumberService and assigned a CupPvpFetcher in the constructor.
     */
    private CompetitionNumberService model = null;

    public CupPvpPresenter(Context context, HashListView<CupPvpEntity> view) {
        this.context = context;
        this.view = view;
        model = new CupPvpFetcher(this);
    }

    @Override
    public void onItemLoaded(String strId, int strType, CupPvpEntity entity) {
        view.navigateToNewsDetail(strId, strType, entity);
    }

    @Override
    public void onItemStateChanged(String requestTag, int requestCode, boolean isLoad) {
        view.hideLoading();
        if (!isLoad) {
            view.showLoading(context.getString(R.string.common_loading_message));
        }

        model.fetchCompetitionNumbers(requestTag, requestCode, null, 0);
    }

    @Override
    public void onItemToggled(String requestTag, int requestCode, int intPage, int intSize, boolean isLoad) {

    }

    @Override
    public void onSuccess(int resultCode, ResponseHashListEntity<CupPvpEntity> responseEntity) {
        view.hideLoading();
        if (resultCode == Constants.EVENT_REFRESH_DATA) {
            view.refreshListData(responseEntity);
        } else if (resultCode == Constants.EVENT_LOAD_MORE_DATA) {
            view.addMoreListData(responseEntity);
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
