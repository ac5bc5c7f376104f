/*
 * Fetches match rating data through a MatchRatingInteractorImpl for display in a CommonView. A
 * load call optionally shows a loading message and starts the request with this presenter as the
 * listener. Each callback hides loading first, then refreshes the view with the entity or shows
 * the error text.
 */
package com.quasator.football.presenter.impl.match;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.match.MatchRatingEntity;
import com.quasator.football.interactor.MatchDetailInteractor;
import com.quasator.football.interactor.impl.match.MatchRatingInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.MatchDetailPresenter;
import com.quasator.football.view.CommonView;

public class MatchRatingPresenterImpl implements MatchDetailPresenter, BaseMultiLoadedListener<MatchRatingEntity> {

    private Context mContext = null;
    private CommonView<MatchRatingEntity> mMatchRatingView = null;
    private MatchDetailInteractor mCommonListInteractor = null;

    public MatchRatingPresenterImpl(Context mContext, CommonView<MatchRatingEntity> mMatchRatingView) {
        this.mContext = mContext;
        this.mMatchRatingView = mMatchRatingView;
        // Passing this makes the presenter the receiver of the interactor's success and failure
        // callbacks.
        mCommonListInteractor = new MatchRatingInteractorImpl(this);
    }

    @Override
    public void onSuccess(int requestType, MatchRatingEntity response) {
        mMatchRatingView.hideLoading();
        // Only EVENT_REFRESH_DATA updates the rating view; any other request type is ignored apart
        // from hiding loading.
        if (requestType == Constants.EVENT_REFRESH_DATA) {
            mMatchRatingView.refreshListData(response);
        }
    }

    @Override
    public void onError(String message) {
        mMatchRatingView.hideLoading();
        mMatchRatingView.showError(message);
    }

    @Override
    public void onException(String message) {
        mMatchRatingView.hideLoading();
        mMatchRatingView.showError(message);
    }

    @Override
    public void loadMatchData(String requestTag, int requestCode, MatchExEntity matchEntity, boolean isSilent) {
        // The indicator is hidden before the optional show, so back-to-back calls do not stack
        // indicators, and a silent call ends with none.
        mMatchRatingView.hideLoading();
        if (!isSilent) {
            mMatchRatingView.showLoading(mContext.getString(R.string.common_loading_message));
        }
        // A constant 0 is passed as the last argument on every request.
        mCommonListInteractor.getCommonListData(requestTag, requestCode, matchEntity, 0);
    }
}
