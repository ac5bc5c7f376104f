/*
 * Fetches a MatchProspectiveEntity for a CommonView through a MatchProspectiveInteractorImpl.
 * loadMatchData optionally puts up a loading message and starts the request. The interactor calls
 * back into this presenter, which hides loading and then refreshes the view on success or shows
 * the error message on failure.
 */
package com.quasator.football.presenter.impl.match;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.match.MatchProspectiveEntity;
import com.quasator.football.interactor.MatchDetailInteractor;
import com.quasator.football.interactor.impl.match.MatchProspectiveInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.MatchDetailPresenter;
import com.quasator.football.view.CommonView;

public class MatchProspective2PresenterImpl implements MatchDetailPresenter, BaseMultiLoadedListener<MatchProspectiveEntity> {

    private Context mContext = null;
    private CommonView<MatchProspectiveEntity> mMatchSquadView = null;
    private MatchDetailInteractor mCommonListInteractor = null;

    public MatchProspective2PresenterImpl(Context mContext, CommonView<MatchProspectiveEntity> mMatchSquadView) {
        this.mContext = mContext;
        this.mMatchSquadView = mMatchSquadView;
        // The interactor receives this presenter as its listener, so it can report each result
        // back to the same view.
        mCommonListInteractor = new MatchProspectiveInteractorImpl(this);
    }

    @Override
    public void onSuccess(int requestType, MatchProspectiveEntity response) {
        mMatchSquadView.hideLoading();
        // Only refresh results are shown; a success tagged with another request type just ends the
        // loading state.
        if (requestType == Constants.EVENT_REFRESH_DATA) {
            mMatchSquadView.refreshListData(response);
        }
    }

    @Override
    public void onError(String message) {
        mMatchSquadView.hideLoading();
        mMatchSquadView.showError(message);
    }

    @Override
    public void onException(String message) {
        mMatchSquadView.hideLoading();
        mMatchSquadView.showError(message);
    }

    @Override
    public void loadMatchData(String requestTag, int requestCode, MatchExEntity matchEntity, boolean isSilent) {
        // Hiding before the optional show keeps one indicator at most, and none when isSilent is
        // true.
        mMatchSquadView.hideLoading();
        if (!isSilent) {
            mMatchSquadView.showLoading(mContext.getString(R.string.common_loading_message));
        }
        // Always requests with a final int argument of 0; the caller's match entity is the only
        // varying input besides the tag and code.
        mCommonListInteractor.getCommonListData(requestTag, requestCode, matchEntity, 0);
    }
}
