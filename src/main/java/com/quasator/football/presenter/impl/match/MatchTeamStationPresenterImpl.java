/*
 * Loads a MatchStationResponse for a CommonView through a TeamStationInteractorImpl. loadMatchData
 * optionally shows a loading message and forwards the match and an int to the interactor's
 * getMatchData. The interactor calls back into this presenter, which hides loading and then
 * refreshes the view on success or shows the failure message.
 */
package com.quasator.football.presenter.impl.match;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.MatchEntity;
import com.quasator.football.bean.match.matchdata.MatchStationResponse;
import com.quasator.football.interactor.MatchDataInteractor;
import com.quasator.football.interactor.impl.match.TeamStationInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.MatchDataPresenter;
import com.quasator.football.view.CommonView;

public class MatchTeamStationPresenterImpl implements MatchDataPresenter, BaseMultiLoadedListener<MatchStationResponse> {

    private Context mContext = null;
    private CommonView<MatchStationResponse> mMatchSquadView = null;
    private MatchDataInteractor mCommonListInteractor = null;

    public MatchTeamStationPresenterImpl(Context mContext, CommonView<MatchStationResponse> mMatchSquadView) {
        this.mContext = mContext;
        this.mMatchSquadView = mMatchSquadView;
        // The interactor takes this presenter as its listener, so all station results and errors
        // are routed through the callbacks below.
        mCommonListInteractor = new TeamStationInteractorImpl(this);
    }

    @Override
    public void onSuccess(int requestType, MatchStationResponse response) {
        mMatchSquadView.hideLoading();
        // Only EVENT_REFRESH_DATA results reach the view; other request types end the loading
        // state and nothing more.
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
    public void loadMatchData(String requestTag, int requestCode, MatchEntity matchEntity, int mTeamKey, boolean isSilent) {
        // The earlier indicator is cleared before the optional new one is shown, so a silent call
        // leaves none.
        mMatchSquadView.hideLoading();
        if (!isSilent) {
            mMatchSquadView.showLoading(mContext.getString(R.string.common_loading_message));
        }
        // The int parameter is passed straight through as the fourth argument to getMatchData,
        // unlike the detail presenters, which fix that argument at 0.
        mCommonListInteractor.getMatchData(requestTag, requestCode, matchEntity, mTeamKey);
    }
}
