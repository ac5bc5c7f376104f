/*
 * Fetches player information and passes the unwrapped entity to a CommonView. The constructor
 * builds a PlayerInfoInteractorImpl with this presenter as its listener, and loadData forwards its
 * arguments to it. Results arrive as a ResponseEntity, and onSuccess hands its getEntity value to
 * the view. Errors go to showError and exceptions to showException, with the loading indicator
 * hidden first in both cases.
 */
package com.quasator.football.presenter.impl.player;

import android.content.Context;

import com.quasator.football.common.Constants;
import com.quasator.football.bean.ResponseEntity;
import com.quasator.football.bean.player.ResponsePlayerInfoEntity;
import com.quasator.football.interactor.PlayerInfoInteractor;
import com.quasator.football.interactor.impl.player.PlayerInfoInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.PlayerInfoPresenter;
import com.quasator.football.view.CommonView;

/**
 *
 * 球员信息
 */
public class PlayerInfoPresenterIml implements PlayerInfoPresenter,
        BaseMultiLoadedListener<ResponseEntity<ResponsePlayerInfoEntity>> {
    private PlayerInfoInteractor playerInfoInteractor;
    private CommonView<ResponsePlayerInfoEntity> mCommonView;
    private Context mContext;

    public PlayerInfoPresenterIml(Context context,CommonView<ResponsePlayerInfoEntity> commonView) {
        this.mContext = context;
        // The interactor is created before the view is assigned; this works only if no callback
        // fires during construction.
        this.playerInfoInteractor= new PlayerInfoInteractorImpl(this);
        this.mCommonView=commonView;
    }

    @Override
    public void onSuccess(int flag, ResponseEntity<ResponsePlayerInfoEntity> data) {
        // Unlike the error paths, success leaves the loading indicator as it is.
        switch (flag) {
            case Constants.EVENT_REFRESH_DATA:
                // The view receives only the wrapped entity, not the surrounding ResponseEntity.
                mCommonView.refreshListData(data.getEntity());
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
        // Exceptions go to showException, so the view can show them apart from errors.
        mCommonView.showException(error);
    }

    @Override
    public void loadData(String requestTag, int requestCode, String playerId, int competitionId, int seasonId, String userId) {
        playerInfoInteractor.getCommonListData(requestTag,
                requestCode, playerId, competitionId, seasonId, userId);

    }
}
