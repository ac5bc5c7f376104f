/*
 * Loads a team ranking table for a chosen tab and filter and hands it to a generic list view. The
 * constructor registers this presenter as the listener of a new interactor. loadRankData starts a
 * request, and the interactor reports back through onSuccess, onError or onException; each of
 * these first hides the loading indicator.
 */
package com.quasator.football.presenter.impl.Leagues;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.team.TeamRankTitleInfoEntity;
import com.quasator.football.interactor.CommonListInteractor;
import com.quasator.football.interactor.impl.Leagues.LeaguesIntegralListInteractor2Impl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.StatisticsPresenter;
import com.quasator.football.view.CommonView;

public class LeaguesIntegralListPresenter2Impl  implements StatisticsPresenter,BaseMultiLoadedListener<TeamRankTitleInfoEntity> {
    private Context mContext=null;
    private CommonView<TeamRankTitleInfoEntity> mCommonView=null;
    private CommonListInteractor mCommonListInteractor=null;

    public LeaguesIntegralListPresenter2Impl(Context context, CommonView<TeamRankTitleInfoEntity> view){
        mContext=context;
        mCommonView=view;
        mCommonListInteractor=new LeaguesIntegralListInteractor2Impl(this);
    }

    @Override
    public void onSuccess(int requestCode, TeamRankTitleInfoEntity objectList) {
        mCommonView.hideLoading();
        // Any request code other than the refresh code only hides the indicator, and the data is
        // not shown.
        if(requestCode == Constants.EVENT_REFRESH_DATA){
            mCommonView.refreshListData(objectList);
        }
    }

    @Override
    public void onError(String errorMessage) {
        mCommonView.hideLoading();
        mCommonView.showError(errorMessage);
    }

    @Override
    public void onException(String requestMessage) {
        mCommonView.hideLoading();
        mCommonView.showError(requestMessage);
    }

    @Override
    public void loadRankData(String requestTag, int requestCode, int page, int filed, int tab, int filterId, boolean block) {
        // Any indicator left from an earlier request is closed first, so a second loading dialog
        // is not stacked on top of it.
        mCommonView.hideLoading();
        // When block is true the request runs without a loading message.
        if(!block){
            mCommonView.showLoading(mContext.getString(R.string.common_loading_message));
        }
        // Only tab and filterId reach the interactor. The tab is sent as text, so tab 2 becomes
        // "2".
        mCommonListInteractor.getCommonListData(requestTag,requestCode,""+tab,filterId);
    }
}
