/*
 * Loads data about a single match and shows it in a TeamMatchDataView. loadListData can open a
 * loading message, then passes the match id to an interactor created with this presenter as its
 * listener. The result arrives in onSuccess, where only the refresh request code updates the view.
 * Both failure callbacks close the indicator and show the message.
 */
package com.quasator.football.presenter.impl;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.LiveMatchProsperDataEntity;
import com.quasator.football.bean.ResponseEntity;
import com.quasator.football.interactor.CommonListInteractor;
import com.quasator.football.interactor.impl.TeamMatchDataInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.ListPresenter;
import com.quasator.football.view.TeamMatchDataView;

public class TeamMatchDataPresenterImpl implements ListPresenter<LiveMatchProsperDataEntity>,BaseMultiLoadedListener<ResponseEntity<LiveMatchProsperDataEntity>> {
    private Context mContext=null;
    private TeamMatchDataView<LiveMatchProsperDataEntity> mMatchesListView=null;
    private CommonListInteractor mCommonListInteractor=null;

    public TeamMatchDataPresenterImpl(Context context,TeamMatchDataView<LiveMatchProsperDataEntity> view){
        mContext=context;
        mMatchesListView=view;
        mCommonListInteractor=new TeamMatchDataInteractorImpl(this);
    }

    @Override
    public void onSuccess(int requestCode, ResponseEntity<LiveMatchProsperDataEntity> objectList) {
        mMatchesListView.hideLoading();
        if(requestCode == Constants.EVENT_REFRESH_DATA){
            mMatchesListView.refreshTeamMathcDataListData(objectList);
        }
    }

    @Override
    public void onError(String errorMessage) {
        mMatchesListView.hideLoading();
        mMatchesListView.showError(errorMessage);
    }

    @Override
    public void onException(String requestMessage) {
        mMatchesListView.hideLoading();
        mMatchesListView.showError(requestMessage);
    }

    @Override
    public void loadListData(String requestTag, int requestCode, String matchId, boolean block) {
        // Any earlier indicator is closed before a new one may be shown, so dialogs do not pile
        // up.
        mMatchesListView.hideLoading();
        if(!block){
            mMatchesListView.showLoading(mContext.getString(R.string.common_loading_message));
        }
        // The match id is already a string and is passed as it is; the numeric filter is fixed at
        // 0.
        mCommonListInteractor.getCommonListData(requestTag,requestCode,matchId,0);
    }

    @Override
    public void onItemClickListener(int position, LiveMatchProsperDataEntity newInfoEntity) {
        // A tapped entry is passed to the view together with its position so the view can open its
        // detail screen.
        mMatchesListView.navigateToPerDataDetail(position,newInfoEntity);
    }
}
