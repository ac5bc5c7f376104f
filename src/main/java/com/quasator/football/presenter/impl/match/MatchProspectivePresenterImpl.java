/*
 * Loads a MatchProspectiveHashEntity for a CommonView through a TeamProspectiveInteractorImpl.
 * loadMatchData shows a loading message unless the call is silent, then starts the request.
 * Callbacks from the interactor hide the loading state and then either hand the refreshed entity
 * to the view or display the failure message.
 */
package com.quasator.football.presenter.impl.match;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.match.MatchProspectiveHashEntity;
import com.quasator.football.interactor.MatchDetailInteractor;
import com.quasator.football.interactor.impl.match.TeamProspectiveInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.MatchDetailPresenter;
import com.quasator.football.view.CommonView;

@Deprecated
public class MatchProspectivePresenterImpl implements MatchDetailPresenter, BaseMultiLoadedListener<MatchProspectiveHashEntity> {

    private Context mContext = null;
    private CommonView<MatchProspectiveHashEntity> mMatchSquadView = null;
    private MatchDetailInteractor mCommonListInteractor = null;

    public MatchProspectivePresenterImpl(Context mContext, CommonView<MatchProspectiveHashEntity> mMatchSquadView) {
        this.mContext = mContext;
        this.mMatchSquadView = mMatchSquadView;
        // Created with this presenter as its listener and kept for the presenter's lifetime, so
        // the callbacks of all requests reach the same view.
        mCommonListInteractor = new TeamProspectiveInteractorImpl(this);
    }

    @Override
    public void onSuccess(int requestType, MatchProspectiveHashEntity response) {
        mMatchSquadView.hideLoading();
        // Results whose request type differs from EVENT_REFRESH_DATA are not shown; only the
        // loading state is cleared.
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
        // Treated the same as onError, so the view cannot tell the two kinds of failure apart.
        mMatchSquadView.hideLoading();
        mMatchSquadView.showError(message);
    }

    @Override
    public void loadMatchData(String requestTag, int requestCode, MatchExEntity matchEntity, boolean isSilent) {
        mMatchSquadView.hideLoading();
        if (!isSilent) {
            mMatchSquadView.showLoading(mContext.getString(R.string.common_loading_message));
        }
        // The final argument is always 0, so repeated calls fetch the same data set for the given
        // match.
        mCommonListInteractor.getCommonListData(requestTag, requestCode, matchEntity, 0);
    }
}
