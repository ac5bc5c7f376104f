/*
 * Loads paged combined statistics for a player into a PerStatView typed by T. loadPerStatData
 * resets the loading indicator, shows it unless silent, and asks PlayerPerStatInteractorImpl for
 * the page. Results return as ResponsePerStatEntity<T> through the listener methods here. Each
 * callback hides the indicator, then either refreshes the view's list or shows the error text.
 */
package com.quasator.football.presenter.impl.player;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.player.ResponsePerStatEntity;
import com.quasator.football.interactor.PerStatInteractor;
import com.quasator.football.interactor.impl.player.PlayerPerStatInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.PerStatPresenter;
import com.quasator.football.view.PerStatView;

/**
 * 综合统计
 */
public class PlayerPerStatPresenterImpl<T> implements PerStatPresenter,
        BaseMultiLoadedListener<ResponsePerStatEntity<T>> {
    private PerStatInteractor<T> mCommonInteractor;
    private PerStatView<T> mCommonView;
    private Context mContext;

    public PlayerPerStatPresenterImpl(Context context, PerStatView<T> commonView) {
        this.mContext = context;
        this.mCommonView = commonView;
        // Binding the interactor to this presenter, with the same T, routes typed results back to
        // the view.
        mCommonInteractor = new PlayerPerStatInteractorImpl<>(this);
    }

    @Override
    public void onSuccess(int flag, ResponsePerStatEntity<T> data) {
        mCommonView.hideLoading();
        // Any flag other than EVENT_REFRESH_DATA leaves the list unchanged.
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
        mCommonView.hideLoading();
        mCommonView.showError(error);
    }

    @Override
    public void loadPerStatData(String requestTag, int requestCode, String streamId, String playerId, int pageId, int pageIndex, int pageSize, boolean isSilent) {
        // Hiding first clears an earlier indicator; example: isSilent true then skips straight to
        // the request.
        mCommonView.hideLoading();
        if (!isSilent)
            mCommonView.showLoading(mContext.getString(R.string.common_loading_message));
        // streamId and playerId are passed in the order they were received, along with the paging
        // values.
        mCommonInteractor.getStatListData(requestTag, requestCode, streamId, playerId, pageId, pageIndex, pageSize);
    }
}
