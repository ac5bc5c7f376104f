package com.quasator.football.presenter.impl;

import android.content.Context;

import com.quasator.football.common.Constants;
import com.quasator.football.bean.ResponseEntity;
import com.quasator.football.bean.match.MatchMessageEntity;
import com.quasator.football.interactor.impl.MatchMessageInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.MatchMessagePresenter;
import com.quasator.football.view.QtMatchMessageView;

/**
 * 文件描述：比赛消息 MatchMessagePresenterImpl
 */

public class MatchMessagePresenterImpl implements MatchMessagePresenter,BaseMultiLoadedListener<ResponseEntity<MatchMessageEntity>>{

    private Context mContext =null;
    private QtMatchMessageView<MatchMessageEntity> mMatchesListView =null;
    private MatchMessageInteractorImpl mCommonListInteractor = null;
    /**
     * This presenter is the listener for its own interactor's results.
     */
    public MatchMessagePresenterImpl(Context context, QtMatchMessageView<MatchMessageEntity>  view){
        this.mContext = context;
        this.mMatchesListView = view;
        this.mCommonListInteractor = new MatchMessageInteractorImpl(this);
    }


    /**
     * No loading indicator is shown or hidden here, so isInthread has no effect in either
     * overload.
     */
    @Override
    public void getMatchMessage(String language, int dataSession, String matchId, String chatTopic, boolean isInthread) {
        mCommonListInteractor.getMatchMessage(language,dataSession,matchId,chatTopic);
    }

    /**
     * Paged variant: page, rows and social are forwarded unchanged.
     */
    @Override
    public void getMatchMessage(String language, int dataSession, String matchId, String chatTopic, int page, int rows, int social, boolean isInthread) {
        mCommonListInteractor.getMatchMessage(language,dataSession,matchId,chatTopic,page,rows,social);
    }

    @Override
    public void onSuccess(int actionFlag, ResponseEntity<MatchMessageEntity> messageEntity) {
        // Only action flag 266 reaches the view, and the whole response wrapper is passed on, not
        // just its entity.
        if(actionFlag ==Constants.EVENT_REFRESH_DATA){
            mMatchesListView.refreshMatchMessage(messageEntity);
        }
    }

    @Override
    public void onError(String error) {
    }

    @Override
    public void onException(String error) {
    }
}
