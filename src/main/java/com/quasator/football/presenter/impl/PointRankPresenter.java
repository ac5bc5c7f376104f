/*
 * Presenter for a points ranking list. onLegacyLoaded resets the loading indicator, shows the
 * loading message unless it is already shown, and asks a PointRankRemote for the ranking tied to
 * the given match id. Results return through onSuccess, which replaces the view's list on a
 * refresh event and appends on a load-more event; errors and exceptions hide loading and show the
 * message. onLegacyResult passes a chosen entry straight to the view's detail navigation without
 * any load.
 */
package com.quasator.football.presenter.impl;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.PointRankEntity;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.model.CompetitionNumberService;
import com.quasator.football.data.remote.PointRankRemote;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.listener2.LegacyListCallback;
import com.quasator.football.view.ListDataView2;

public class PointRankPresenter implements LegacyListCallback<PointRankEntity>, ResultCallback<ResponseListEntity<PointRankEntity>> {

    private Context context = null;

    private ListDataView2<PointRankEntity> view = null;

    private CompetitionNumberService loader = null;

    public PointRankPresenter(Context context, ListDataView2<PointRankEntity> view) {
        this.context = context;
        this.view = view;

        this.loader = new PointRankRemote(this);
    }


    @Override
    public void onLegacyResult(int type, PointRankEntity newsEntity) {
        view.navigateToNewsDetail(type, newsEntity);

    }

    @Override
    public void onLegacyLoaded(String requestTag, int requestCode, String matchId, boolean isShownLoadingText) {
        view.hideLoading();

        if (!isShownLoadingText)
            view.showLoading(context.getString(R.string.common_loading_message));

        // The id string is passed through unchanged with a fixed 0 as the last argument, so every
        // request from this presenter uses that same value.
        loader.fetchCompetitionNumbers(requestTag, requestCode, matchId, 0);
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
    public void onSuccess(int type, ResponseListEntity<PointRankEntity> responseEntity) {
        view.hideLoading();
        switch (type) {
            case Constants.EVENT_REFRESH_DATA:// 刷新
                view.refreshListData(responseEntity);
                break;
            case Constants.EVENT_LOAD_MORE_DATA:// 加载更多
                view.addMoreListData(responseEntity);
                break;
            default:
                break;
        }

    }
}
