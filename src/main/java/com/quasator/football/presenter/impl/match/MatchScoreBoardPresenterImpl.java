/*
 * Loads a list of match event entries into a QtListView through a MatchScoreBoardInteractorImpl.
 * loadListData optionally shows a loading message and sends the key to the interactor. Results
 * come back through the listener methods: a refresh replaces the list, a load-more appends to it,
 * and errors or exceptions hide loading and show the message.
 */
package com.quasator.football.presenter.impl.match;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.match.MatchEventBaseEntity;
import com.quasator.football.interactor.CommonListInteractor;
import com.quasator.football.interactor.impl.match.MatchScoreBoardInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.CommonPresenter;
import com.quasator.football.view.QtListView;

public class MatchScoreBoardPresenterImpl implements CommonPresenter, BaseMultiLoadedListener<ResponseListEntity<MatchEventBaseEntity>> {

    private Context mContext = null;
    private QtListView<MatchEventBaseEntity> mMatchScoreBoardView = null;
    private CommonListInteractor mCommonListInteractor = null;

    public MatchScoreBoardPresenterImpl(Context mContext, QtListView<MatchEventBaseEntity> mMatchEventView) {
        this.mContext = mContext;
        this.mMatchScoreBoardView = mMatchEventView;
        // The interactor is given this presenter as its listener, which is how the success and
        // failure calls reach the score board view.
        mCommonListInteractor = new MatchScoreBoardInteractorImpl(this);
    }

    @Override
    public void onSuccess(int requestType, ResponseListEntity<MatchEventBaseEntity> respone) {
        mMatchScoreBoardView.hideLoading();
        // The reported request type decides the update. For example, EVENT_REFRESH_DATA swaps in
        // the new list and EVENT_LOAD_MORE_DATA appends to the current one. Any other type only
        // ends the loading state.
        if (requestType == Constants.EVENT_REFRESH_DATA) {
            mMatchScoreBoardView.refreshListData(respone);
        } else if (requestType == Constants.EVENT_LOAD_MORE_DATA) {
            mMatchScoreBoardView.addMoreListData(respone);
        }
    }

    @Override
    public void onError(String message) {
        mMatchScoreBoardView.hideLoading();
        mMatchScoreBoardView.showError(message);
    }

    @Override
    public void onException(String message) {
        mMatchScoreBoardView.hideLoading();
        mMatchScoreBoardView.showError(message);
    }

    @Override
    public void loadListData(String requestTag, int requestCode, String mTeamKey, boolean isSilent) {
        // Clearing first keeps a single indicator at most; when isSilent is true, none is left
        // showing.
        mMatchScoreBoardView.hideLoading();
        if (!isSilent) {
            mMatchScoreBoardView.showLoading(mContext.getString(R.string.common_loading_message));
        }
        // The key is forwarded as given and the final int argument is fixed at 0 on every call.
        mCommonListInteractor.getCommonListData(requestTag, requestCode, mTeamKey, 0);
    }
}
