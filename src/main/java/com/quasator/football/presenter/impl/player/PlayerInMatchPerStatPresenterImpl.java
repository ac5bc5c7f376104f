/*
 * Loads paged per-player statistics for a match into a PerStatView typed by T. loadPerStatData
 * resets the loading indicator, shows it unless silent, and calls
 * PlayerInMatchPerStatInteractorImpl, which returns ResponsePerStatEntity<T> through the listener
 * methods here. Each callback hides the indicator first, then either refreshes the list or shows
 * the error text.
 */
package com.quasator.football.presenter.impl.player;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.player.ResponsePerStatEntity;
import com.quasator.football.interactor.PerStatInteractor;
import com.quasator.football.interactor.impl.player.PlayerInMatchPerStatInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.PerStatPresenter;
import com.quasator.football.view.PerStatView;

/**
 * 比赛球员统计
 */
public class PlayerInMatchPerStatPresenterImpl<T> implements PerStatPresenter,
        BaseMultiLoadedListener<ResponsePerStatEntity<T>> {
    private PerStatInteractor<T> mCommonInteractor;
    private PerStatView<T> mCommonView;
    private Context mContext;

    public PlayerInMatchPerStatPresenterImpl(Context context, PerStatView<T> commonView) {
        this.mContext = context;
        this.mCommonView = commonView;
        // The diamond makes the interactor share this presenter's T, so its results match the
        // view's type.
        mCommonInteractor = new PlayerInMatchPerStatInteractorImpl<>(this);
    }

    @Override
    public void onSuccess(int flag, ResponsePerStatEntity<T> data) {
        mCommonView.hideLoading();
        // Only EVENT_REFRESH_DATA reaches the view's list; other flags only end the loading state.
        switch (flag) {
            case Constants.EVENT_REFRESH_DATA:
                mCommonView.refreshListData(data);
                break;
        }
    }

    @Override
    public void onError(String error) {
        mCommonView.hideLoading();
        mCommonView.showError(error);
    }

    @Override
    public void onException(String error) {
        // Exceptions use showError, the same path as reported errors.
        mCommonView.hideLoading();
        mCommonView.showError(error);
    }

    @Override
    public void loadPerStatData(String requestTag, int requestCode, String playerId, String statTypeId, int pageId, int pageIndex, int pageSize, boolean isSilent) {
        // Example: isSilent false hides and then shows the loading message before the request;
        // isSilent true sends the request without showing any indicator.
        mCommonView.hideLoading();
        if (!isSilent)
            mCommonView.showLoading(mContext.getString(R.string.common_loading_message));
        // pageId, pageIndex and pageSize are forwarded without range checks.
        mCommonInteractor.getStatListData(requestTag, requestCode, playerId, statTypeId, pageId, pageIndex, pageSize);
    }
}
