/*
 * Fetches live match data for a CommonView through a MatchLive2DataInteractorImpl. loadMatchData
 * starts the request, optionally with a loading message. The interactor reports back through the
 * listener methods, which hide the loading state and then pass a refreshed entity to the view or
 * show the failure message.
 */
package com.quasator.football.presenter.impl.match;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.match.MatchLive2DataEntity;
import com.quasator.football.interactor.MatchDetailInteractor;
import com.quasator.football.interactor.impl.match.MatchLive2DataInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.MatchDetailPresenter;
import com.quasator.football.view.CommonView;

public class MatchLive2DataPresenterImpl implements MatchDetailPresenter, BaseMultiLoadedListener<MatchLive2DataEntity> {

    private Context mContext = null;
    private CommonView<MatchLive2DataEntity> mMatchLiveDataView = null;
    private MatchDetailInteractor mCommonListInteractor = null;

    public MatchLive2DataPresenterImpl(Context mContext, CommonView<MatchLive2DataEntity> mMatchLiveDataView) {
        this.mContext = mContext;
        this.mMatchLiveDataView = mMatchLiveDataView;
        // Built once with this presenter as its listener and reused for every loadMatchData call,
        // so callbacks from all requests arrive at the same view.
        mCommonListInteractor = new MatchLive2DataInteractorImpl(this);
    }

    @Override
    public void onSuccess(int requestType, MatchLive2DataEntity response) {
        mMatchLiveDataView.hideLoading();
        // A success whose request type is anything but EVENT_REFRESH_DATA only hides loading and
        // leaves the view's data as it was.
        if (requestType == Constants.EVENT_REFRESH_DATA) {
            mMatchLiveDataView.refreshListData(response);
        }
    }

    @Override
    public void onError(String message) {
        mMatchLiveDataView.hideLoading();
        mMatchLiveDataView.showError(message);
    }

    @Override
    public void onException(String message) {
        // Handled exactly like onError: loading is hidden and the message is shown.
        mMatchLiveDataView.hideLoading();
        mMatchLiveDataView.showError(message);
    }

    @Override
    public void loadMatchData(String requestTag, int requestCode, MatchExEntity matchEntity, boolean isSilent) {
        mMatchLiveDataView.hideLoading();
        if (!isSilent) {
            mMatchLiveDataView.showLoading(mContext.getString(R.string.common_loading_message));
        }
        // The final int argument is fixed at 0; this presenter offers no way to ask for another
        // page.
        mCommonListInteractor.getCommonListData(requestTag, requestCode, matchEntity, 0);
    }
}
