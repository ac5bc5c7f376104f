/*
 * Loads player data for a CommonView<PlayerVo>. loadListData manages the loading indicator and
 * asks a PlayerListInteractorImpl, held as a RankListInteractor, for a league, data session and
 * page. The interactor reports to this presenter, whose onSuccess unwraps the ResponseEntity
 * before passing it on.
 */
package com.quasator.football.presenter.impl;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.ResponseEntity;
import com.quasator.football.bean.player.PlayerVo;
import com.quasator.football.interactor.RankListInteractor;
import com.quasator.football.interactor.impl.PlayerListInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.RankListPresenter;
import com.quasator.football.view.CommonView;

/**
 * 文件描述：球员 列表
 */

public class PlayerListPresenterImpl implements RankListPresenter<PlayerVo>, BaseMultiLoadedListener<ResponseEntity<PlayerVo>> {
    private Context mContext =null;
    private CommonView<PlayerVo> mPlayerListView =null;
    private RankListInteractor mCommonListInteractor = null;
    public PlayerListPresenterImpl(Context context, CommonView<PlayerVo> mView){
        this.mContext = context;
        this.mPlayerListView = mView;
        // Building the interactor with this routes its callbacks to the view given to this
        // constructor.
        mCommonListInteractor = new PlayerListInteractorImpl(this);
    }

    @Override
    public void onSuccess(int requestCode, ResponseEntity<PlayerVo> responseEntity) {
        // The indicator is closed on every success, even when the code does not lead to a refresh.
        mPlayerListView.hideLoading();
        if(requestCode ==Constants.EVENT_REFRESH_DATA){
            // The view receives the unwrapped entity, not the ResponseEntity wrapper; only code
            // 266 does this.
            mPlayerListView.refreshListData(responseEntity.getEntity());
        }
    }

    @Override
    public void onError(String error) {
        // Errors and exceptions are shown the same way, each after closing the indicator.
        mPlayerListView.hideLoading();
        mPlayerListView.showError(error);
    }

    @Override
    public void onException(String error) {
        mPlayerListView.hideLoading();
        mPlayerListView.showError(error);
    }

    @Override
    public void loadListData(String requestTag, int leagueId, int dataSession, int page, boolean isInthread) {
        // Hiding first closes any indicator from an earlier load; with isInthread true the call
        // then goes ahead with none shown.
        mPlayerListView.hideLoading();
        if(!isInthread){
            mPlayerListView.showLoading(mContext.getString(R.string.common_loading_message));
        }
        // The second argument is fixed at 0 and the fourth at null; request tag, league, data session
        // and page come from the caller.
        mCommonListInteractor.getCommonListData(requestTag,0,leagueId,null,dataSession,page);
    }

    @Override
    public void onItemClickListener(int position, PlayerVo playerVo) {
        //do nothing
    }

}
