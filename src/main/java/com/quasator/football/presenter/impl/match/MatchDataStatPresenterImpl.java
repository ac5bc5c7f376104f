/*
 * Loads match statistics into a MatchDataView. loadMatchData optionally shows a loading message
 * and hands the request to a MatchDataInteractorImpl. The interactor holds this presenter as its
 * listener, and each callback clears the loading state and then either refreshes the view or shows
 * an error.
 */
package com.quasator.football.presenter.impl.match;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.MatchEntity;
import com.quasator.football.bean.match.matchdata.ResponseMatchDataStatEntity;
import com.quasator.football.interactor.MatchDataInteractor;
import com.quasator.football.interactor.impl.match.MatchDataInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.MatchDataPresenter;
import com.quasator.football.view.MatchDataView;

public class MatchDataStatPresenterImpl<T> implements MatchDataPresenter, BaseMultiLoadedListener<ResponseMatchDataStatEntity<T>> {

    private Context mContext = null;
    private MatchDataView<T> mCommonView = null;
    private MatchDataInteractor<T> mCommonInteractor = null;

    public MatchDataStatPresenterImpl(Context mContext, MatchDataView<T> mMatchSquadView) {
        this.mContext = mContext;
        this.mCommonView = mMatchSquadView;
        // The presenter passes itself as the listener, so the instance that starts a request is
        // also the one given its onSuccess, onError and onException calls.
        mCommonInteractor = new MatchDataInteractorImpl<>(this);
    }

    @Override
    public void onSuccess(int requestType, ResponseMatchDataStatEntity<T>response) {
        mCommonView.hideLoading();
        // Only a refresh result reaches the view; a response with any other request type is
        // dropped once loading has been hidden.
        if (requestType == Constants.EVENT_REFRESH_DATA) {
            mCommonView.refreshListData(response);
        }
    }

    @Override
    public void onError(String message) {
        mCommonView.hideLoading();
        mCommonView.showError(message);
    }

    @Override
    public void onException(String message) {
        mCommonView.hideLoading();
        mCommonView.showError(message);
    }

    @Override
    public void loadMatchData(String requestTag, int requestCode, MatchEntity matchEntity, int mPage, boolean isSilent) {
        // Hiding first clears any indicator left by an earlier request, so a silent call (isSilent
        // true) ends with none showing.
        mCommonView.hideLoading();
        if (!isSilent) {
            mCommonView.showLoading(mContext.getString(R.string.common_loading_message));
        }

            // The page value is forwarded unchanged, so paging is decided by the caller.
            mCommonInteractor.getMatchData(requestTag, requestCode, matchEntity, mPage);

    }
}
