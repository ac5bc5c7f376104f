/*
 * Connects a league ranking screen to its data source. A view call to loadListData goes to a
 * LeaguesRankListInteractorImpl, and the result comes back through onSuccess, onError or
 * onException to the same CommonView. Each of those callbacks hides the loading indicator first,
 * so a request that opened one closes it whether it succeeds or fails.
 */
package com.quasator.football.presenter.impl;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.leagues.LeaguesRankMapEntity;
import com.quasator.football.interactor.CommonListInteractor;
import com.quasator.football.interactor.impl.Leagues.LeaguesRankListInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.RankList2Presenter;
import com.quasator.football.view.CommonView;

/**
 * 文件描述：联赛排名
 */

public class LeaguesRankListPresenterImpl implements RankList2Presenter<LeaguesRankMapEntity,Object>, BaseMultiLoadedListener<LeaguesRankMapEntity> {

    private Context mContext =null;
    private CommonView<LeaguesRankMapEntity> mLeaguesListView =null;
    private CommonListInteractor mCommonListInteractor = null;
    public LeaguesRankListPresenterImpl(Context context, CommonView<LeaguesRankMapEntity> mView){
        this.mContext = context;
        this.mLeaguesListView = mView;
        // The presenter hands itself to the interactor as its BaseMultiLoadedListener, which ties
        // the interactor's results to the view stored just above.
        mCommonListInteractor = new LeaguesRankListInteractorImpl(this);
    }

    @Override
    public void onSuccess(int requestCode, LeaguesRankMapEntity entity) {
        mLeaguesListView.hideLoading();
        // Only request code 266 refreshes the list; any other code just ends the loading state.
        if(requestCode ==Constants.EVENT_REFRESH_DATA){
            mLeaguesListView.refreshListData(entity);
        }
    }

    @Override
    public void onError(String error) {
        mLeaguesListView.hideLoading();
        mLeaguesListView.showError(error);
    }

    @Override
    public void onException(String error) {
        mLeaguesListView.hideLoading();
        mLeaguesListView.showError(error);
    }

    @Override
    public void loadListData(String requestTag,int requestCode,int type, int round, boolean isInthread) {
        // Hiding first clears any indicator left by an earlier request. When isInthread is true,
        // the call then runs with no indicator at all.
        mLeaguesListView.hideLoading();
        if(!isInthread){
            mLeaguesListView.showLoading(mContext.getString(R.string.common_loading_message));
        }
        // The numeric type is sent as a decimal string, so type 3 becomes "3"; round is passed
        // unchanged.
        mCommonListInteractor.getCommonListData(requestTag,requestCode,""+type,round);
    }

    @Override
    public void onItemClickListener(int position, Object o) {
    }
}
