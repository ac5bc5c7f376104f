/*
 * Fetches the players a user follows. queryPlayerAttention forwards to a
 * PlayerAttentionListInteractorImpl created with this presenter as its listener, and onSuccess
 * passes the resulting List<AttentionPlayerInfo> to the CommonView. Nothing here shows a loading
 * indicator, but the error callbacks still hide one before showing the message.
 */
package com.quasator.football.presenter.impl;

import android.content.Context;

import com.quasator.football.common.Constants;
import com.quasator.football.bean.player.AttentionPlayerInfo;
import com.quasator.football.interactor.CommonAttentionListInteractor;
import com.quasator.football.interactor.impl.PlayerAttentionListInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.PlayerAttentionListPresenter;
import com.quasator.football.view.CommonView;

import java.util.List;

/**
 * 文件描述：球员的关注
 */

public class PlayerAttentionListPresenterImp implements PlayerAttentionListPresenter, BaseMultiLoadedListener<List<AttentionPlayerInfo>> {

    private Context mContext =null;
    private CommonView<List<AttentionPlayerInfo>> view =null;
    private CommonAttentionListInteractor mCommonListInteractor = null;
    public PlayerAttentionListPresenterImp(Context context, CommonView<List<AttentionPlayerInfo>> view){
        this.mContext = context;
        this.view = view;
        this.mCommonListInteractor = new PlayerAttentionListInteractorImpl(this);
    }


    @Override
    public void onSuccess(int requestCode, List<AttentionPlayerInfo> tes) {
        // Only request code 280 updates the view; other codes are dropped without touching the
        // loading state.
        if(requestCode ==Constants.EVENT_ATTENTION_DATA){
            // The list goes to the view as received, so an empty result reaches it as an empty
            // list.
            view.refreshListData(tes);
        }
    }

    @Override
    public void onError(String error) {
        // When the view is null, the error message is dropped.
        if(view!=null){
            view.hideLoading();
            view.showError(error);
        }

    }

    @Override
    public void onException(String error) {
        if(view!=null){
            view.hideLoading();
            view.showError(error);
        }

    }

    @Override
    public void queryPlayerAttention( String requestTag, int requestCode, int actionFlag,String userId) {
        // actionFlag and userId are forwarded unchanged; no loading indicator is shown for
        // this query.
        mCommonListInteractor.getCommonListData(requestTag, requestCode, actionFlag,userId);
    }

}
