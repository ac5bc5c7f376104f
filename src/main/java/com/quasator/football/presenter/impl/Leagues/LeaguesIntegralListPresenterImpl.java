/*
 * Drives a paged league points-ranking list shown in a hash-list view. Each load call can show a
 * loading message, then passes the request to an interactor built with this presenter as its
 * listener. The result returns through onSuccess, which either replaces or extends the list
 * depending on the request code. Failures appear as an error message. Item taps go straight to the
 * view for navigation.
 */
package com.quasator.football.presenter.impl.Leagues;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.ResponseHashListEntity;
import com.quasator.football.bean.leagues.LeaguesIntegralRankEntity;
import com.quasator.football.interactor.CommonListInteractor;
import com.quasator.football.interactor.impl.Leagues.LeaguesIntegralListInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.HashListPresenter;
import com.quasator.football.view.QtHashListView;

public class LeaguesIntegralListPresenterImpl implements HashListPresenter<LeaguesIntegralRankEntity>,BaseMultiLoadedListener<ResponseHashListEntity<LeaguesIntegralRankEntity>> {
    private Context mContext=null;
    private QtHashListView<LeaguesIntegralRankEntity> mIntegralHashListView=null;
    private CommonListInteractor mCommonListInteractor=null;

    public LeaguesIntegralListPresenterImpl(Context context,QtHashListView<LeaguesIntegralRankEntity> view){
        mContext=context;
        mIntegralHashListView=view;
        mCommonListInteractor=new LeaguesIntegralListInteractorImpl(this);
    }

    @Override
    public void onSuccess(int requestCode, ResponseHashListEntity<LeaguesIntegralRankEntity> objectList) {
        mIntegralHashListView.hideLoading();
        // 266 refreshes the list, 276 appends more data
        if(requestCode == Constants.EVENT_REFRESH_DATA){
            mIntegralHashListView.refreshListData(objectList);
        }else if(requestCode == Constants.EVENT_LOAD_MORE_DATA){
            mIntegralHashListView.addMoreListData(objectList);
        }
    }

    @Override
    public void onError(String errorMessage) {
        mIntegralHashListView.hideLoading();
        mIntegralHashListView.showError(errorMessage);
    }

    @Override
    public void onException(String requestMessage) {
        mIntegralHashListView.hideLoading();
        mIntegralHashListView.showError(requestMessage);
    }

    @Override
    public void loadListData(String requestTag, int requestCode, boolean block) {
        // Closing any earlier indicator first keeps a repeated load from opening a second dialog.
        mIntegralHashListView.hideLoading();
        if(!block){
            mIntegralHashListView.showLoading(mContext.getString(R.string.common_loading_message));
        }
        // This variant sends null as the rank id and 0 as the filter to the interactor.
        mCommonListInteractor.getCommonListData(requestTag,requestCode,null,0);
    }

    @Override
    public void loadListData(String requestTag, int requestCode, int rankId, int filterId, boolean block) {
        mIntegralHashListView.hideLoading();
        if(!block){
            mIntegralHashListView.showLoading(mContext.getString(R.string.common_loading_message));
        }
        // The rank id is passed as text, so rankId 12 becomes "12", alongside the numeric
        // filterId.
        mCommonListInteractor.getCommonListData(requestTag,requestCode,""+rankId,filterId);
    }

    @Override
    public void onItemClickListener(String filterName, int position, LeaguesIntegralRankEntity newInfoEntity) {
        // The tap is only forwarded; the presenter keeps no selection state of its own.
        mIntegralHashListView.navigateToNewsDetail(filterName,position,newInfoEntity);
    }
}
