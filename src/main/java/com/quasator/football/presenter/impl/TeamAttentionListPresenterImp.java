/*
 * Fetches the teams a user follows. queryTeamAttention forwards to a
 * TeamAttentionListInteractorImpl that receives this presenter as its listener, and onSuccess
 * hands the List<AttentionTeamEntity> to the CommonView. No loading indicator is opened here, but
 * the error callbacks still hide one before showing the message.
 */
package com.quasator.football.presenter.impl;

import android.content.Context;

import com.quasator.football.common.Constants;
import com.quasator.football.bean.team.AttentionTeamEntity;
import com.quasator.football.interactor.CommonAttentionListInteractor;
import com.quasator.football.interactor.impl.TeamAttentionListInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.TeamAttentionListPresenter;
import com.quasator.football.view.CommonView;

import java.util.List;

public class TeamAttentionListPresenterImp implements TeamAttentionListPresenter, BaseMultiLoadedListener<List<AttentionTeamEntity>> {

    private Context mContext =null;
    private CommonView<List<AttentionTeamEntity>> view =null;
    private CommonAttentionListInteractor mCommonListInteractor = null;
    public TeamAttentionListPresenterImp(Context context, CommonView<List<AttentionTeamEntity>> view){
        this.mContext = context;
        this.view = view;
        // Handing this to the interactor makes onSuccess, onError and onException the only paths
        // by which results reach the view.
        this.mCommonListInteractor = new TeamAttentionListInteractorImpl(this);
    }


    @Override
    public void onSuccess(int requestCode, List<AttentionTeamEntity> tes) {
        // Only request code 280 updates the view; other codes are dropped without touching the
        // loading state.
        if(requestCode ==Constants.EVENT_ATTENTION_DATA){
            // The list is passed as received, so an empty list reaches the view as empty.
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
    public void queryTeamAttention(String requestTag, int requestCode, int actionFlag,String userId) {
        // actionFlag and userId are forwarded unchanged; no loading indicator is shown for this
        // query.
        mCommonListInteractor.getCommonListData(requestTag, requestCode, actionFlag,userId);
    }

}
