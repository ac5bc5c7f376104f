/*
 * Loads match-number data for one league. loadListData passes the league id to
 * ComeptitionMatchNumInteractorImpl, whose results come back to onSuccess, onError or onException
 * because the presenter registers itself as listener. Only a success carrying
 * Constants.EVENT_REFRESH_DATA reaches refreshListData; every callback hides the loading indicator
 * first.
 */
package com.quasator.football.presenter.impl;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.competition.CompetitionMatchNumber;
import com.quasator.football.interactor.CommonListInteractor;
import com.quasator.football.interactor.impl.competition.ComeptitionMatchNumInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.CommonPresenter;
import com.quasator.football.view.CommonView;

public class CompetitionMatchNumPresenterImpl implements CommonPresenter,
        BaseMultiLoadedListener<CompetitionMatchNumber> {
    private Context mContext = null;
    private CommonView<CompetitionMatchNumber> mLeaguesListView = null;
    private CommonListInteractor mCommonListInteractor = null;

    public CompetitionMatchNumPresenterImpl(Context context, CommonView<CompetitionMatchNumber> view) {
        mContext = context;
        mLeaguesListView = view;
        mCommonListInteractor = new ComeptitionMatchNumInteractorImpl(this);
    }

    @Override
    public void onSuccess(int requestCode, CompetitionMatchNumber data) {
        mLeaguesListView.hideLoading();
        // Other request codes clear the indicator and leave the view's data as it was.
        if (requestCode == Constants.EVENT_REFRESH_DATA) {
            mLeaguesListView.refreshListData(data);
        }
    }

    @Override
    public void onError(String msg) {
        mLeaguesListView.hideLoading();
        mLeaguesListView.showError(msg);
    }

    @Override
    public void onException(String msg) {
        mLeaguesListView.hideLoading();
        mLeaguesListView.showError(msg);
    }

    @Override
    public void loadListData(String requestTag, int requestCode, String leagueId, boolean isPullTorefresh) {
        mLeaguesListView.hideLoading();
        // The loading message appears only when the load is not pull-to-refresh.
        if (!isPullTorefresh) {
            mLeaguesListView.showLoading(mContext.getString(R.string.common_loading_message));
        }
        // The league id travels as the third argument and the fourth is fixed at 0.
        mCommonListInteractor.getCommonListData(requestTag, requestCode, leagueId, 0);
    }
}
