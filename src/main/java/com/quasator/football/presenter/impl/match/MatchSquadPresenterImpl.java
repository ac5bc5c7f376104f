/*
 * Fetches a MatchSquadEntity for a CommonView through a TeamSquadInteractorImpl. loadMatchData
 * optionally shows a loading message, then starts the request. The interactor reports back via the
 * listener callbacks, each of which hides loading before refreshing the view or showing the error
 * message.
 */
package com.quasator.football.presenter.impl.match;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.match.MatchSquadEntity;
import com.quasator.football.interactor.MatchDetailInteractor;
import com.quasator.football.interactor.impl.match.TeamSquadInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.MatchDetailPresenter;
import com.quasator.football.view.CommonView;

public class MatchSquadPresenterImpl implements MatchDetailPresenter, BaseMultiLoadedListener<MatchSquadEntity> {

    private Context mContext = null;
    private CommonView<MatchSquadEntity> mMatchSquadView = null;
    private MatchDetailInteractor mCommonListInteractor = null;

    public MatchSquadPresenterImpl(Context mContext, CommonView<MatchSquadEntity> mMatchSquadView) {
        this.mContext = mContext;
        this.mMatchSquadView = mMatchSquadView;
        // Built with this presenter as its listener, so every squad request reports back here and
        // on to the same view.
        mCommonListInteractor = new TeamSquadInteractorImpl(this);
    }

    @Override
    public void onSuccess(int requestType, MatchSquadEntity response) {
        mMatchSquadView.hideLoading();
        // Only refresh results are applied; a success of any other request type leaves the squad
        // view unchanged.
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
        // Shares onError's handling: loading is hidden and the message is passed to the view.
        mMatchSquadView.hideLoading();
        mMatchSquadView.showError(message);
    }

    @Override
    public void loadMatchData(String requestTag, int requestCode, MatchExEntity matchEntity, boolean isSilent) {
        // Hiding first means a silent reload ends with no indicator, and a visible one begins with
        // a fresh indicator.
        mMatchSquadView.hideLoading();
        if (!isSilent) {
            mMatchSquadView.showLoading(mContext.getString(R.string.common_loading_message));
        }
        // Requests always carry 0 as the last argument.
        mCommonListInteractor.getCommonListData(requestTag, requestCode, matchEntity, 0);
    }
}
