/*
 * Loads player information and hands it to a CommonView. The constructor builds a
 * CoreDataPlayerInfoInteractorImpl with this presenter as its listener, so loadData goes out
 * through the interactor and its results come back through onSuccess, onError or onException here.
 * Each callback hides the loading indicator, although loadData never shows one.
 */
package com.quasator.football.presenter.impl.player;

import android.content.Context;

import com.quasator.football.common.Constants;
import com.quasator.football.bean.player.ResponsePlayerInfoEntity;
import com.quasator.football.interactor.PlayerInfoInteractor;
import com.quasator.football.interactor.impl.player.CoreDataPlayerInfoInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.PlayerInfoPresenter;
import com.quasator.football.view.CommonView;

/**
 *
 * 球员信息
 */
public class CoreDataPlayerInfoPresenterImpl implements PlayerInfoPresenter,
        BaseMultiLoadedListener<ResponsePlayerInfoEntity> {

    private PlayerInfoInteractor mCommonInteractor;
    private CommonView<ResponsePlayerInfoEntity> mCommonView;
    private Context mContext;

    public CoreDataPlayerInfoPresenterImpl(Context context, CommonView<ResponsePlayerInfoEntity> commonView) {
        mContext = context;
        mCommonView = commonView;
        // Passing this as the listener ties the interactor's callbacks to this presenter's view;
        // the view must be assigned first or early callbacks would see null.
        mCommonInteractor = new CoreDataPlayerInfoInteractorImpl(this);
    }


    @Override
    public void loadData(String requestTag, int requestCode, String playerId, int competitionId, int seasonId, String userId) {
        // Forwards all six arguments unchanged; requestTag and requestCode are not inspected here.
        mCommonInteractor.getCommonListData(requestTag, requestCode, playerId, competitionId, seasonId, userId);
    }

    @Override
    public void onSuccess(int flag, ResponsePlayerInfoEntity data) {
        mCommonView.hideLoading();
        // Only EVENT_REFRESH_DATA updates the list; any other flag just hides the indicator.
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
}
