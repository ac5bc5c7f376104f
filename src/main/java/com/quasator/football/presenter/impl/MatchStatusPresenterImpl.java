/*
 * Drives a match status screen for any payload type T. getMatchStatusLive passes the match, event
 * and live values to a MatchStatusInteractorImpl<T> built with this presenter as its listener, and
 * the T that arrives in onSuccess goes unchanged to CommonView.refreshListData. The type parameter
 * lets one presenter serve views of different entity types without casts.
 */
package com.quasator.football.presenter.impl;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.interactor.MatchStatusLiveInteractor;
import com.quasator.football.interactor.impl.MatchStatusInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.MatchStatusLivePresenter;
import com.quasator.football.view.CommonView;

/**
 * 文件描述：比赛的状态界面显示
 */

public class MatchStatusPresenterImpl<T> implements MatchStatusLivePresenter, BaseMultiLoadedListener<T> {

    private Context mContext =null;
    private CommonView<T> mCommonView =null;
    private MatchStatusLiveInteractor mCommonInteractor = null ;

    public MatchStatusPresenterImpl(Context mContext, CommonView<T> mCommonView) {
        this.mContext = mContext;
        this.mCommonView = mCommonView;
        // The interactor is created with the same T, so the payload it reports matches the view's
        // type.
        this.mCommonInteractor = new MatchStatusInteractorImpl<T>(this);
    }

    @Override
    public void onSuccess(int requestCode, T actionStatEntity) {
        mCommonView.hideLoading();
        // Only code 266 refreshes; any other code only hides the loading state.
        if(requestCode ==Constants.EVENT_REFRESH_DATA){
            mCommonView.refreshListData(actionStatEntity);
        }
    }

    @Override
    public void onError(String error) {
        mCommonView.hideLoading();
        mCommonView.showError(error);
    }

    @Override
    public void onException(String error) {
        mCommonView.hideLoading();
        mCommonView.showError(error);
    }

    @Override
    public void getMatchStatusLive(String requestTag, int requestCode, int matchId, int eventId,int live, boolean isInthread) {
        // Any leftover indicator is hidden before a new one is shown. With isInthread true the
        // request runs with none, but every callback still calls hideLoading.
        mCommonView.hideLoading();
        if(!isInthread){
            mCommonView.showLoading(mContext.getString(R.string.common_loading_message));
        }
        mCommonInteractor.getMatchStatusLive(requestTag,requestCode,matchId,eventId,live);
    }
}
