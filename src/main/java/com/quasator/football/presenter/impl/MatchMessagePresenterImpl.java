/*
 * Fetches the message feed for a match. Both getMatchMessage overloads forward their arguments to
 * a MatchMessageInteractorImpl that has this presenter as its listener, and onSuccess hands the
 * ResponseEntity to the QtMatchMessageView. Unlike the list presenters in this package, it never
 * shows or hides a loading indicator, and isInthread is not read.
 */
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
    public MatchMessagePresenterImpl(Context context, QtMatchMessageView<MatchMessageEntity>  view){
        this.mContext = context;
        this.mMatchesListView = view;
        // The field is declared as the concrete MatchMessageInteractorImpl rather than an
        // interface, and this is the type both overloads call through.
        this.mCommonListInteractor = new MatchMessageInteractorImpl(this);
    }


    @Override
    public void getMatchMessage(String requestTag, int requestCode, String matchId, String userId, boolean isInthread) {
        // The short form sends only the tag, code, match id and user id; isInthread is not passed
        // on.
        mCommonListInteractor.getMatchMessage(requestTag,requestCode,matchId,userId);
    }

    /**
     * Paged variant: gameId, isNew and onlyShowSubscribe are forwarded unchanged.
     */
    @Override
    public void getMatchMessage(String requestTag, int requestCode, String matchId, String userId, int gameId, int isNew, int onlyShowSubscribe, boolean isInthread) {
        mCommonListInteractor.getMatchMessage(requestTag,requestCode,matchId,userId,gameId,isNew,onlyShowSubscribe);
    }

    @Override
    public void onSuccess(int requestCode, ResponseEntity<MatchMessageEntity> messageEntity) {
        // Only request code 266 reaches the view, and the whole response wrapper is passed on, not
        // just its entity.
        if(requestCode ==Constants.EVENT_REFRESH_DATA){
            mMatchesListView.refreshMatchMessage(messageEntity);
        }
    }

    /**
     * Failures produce no change in the view: neither callback touches mMatchesListView.
     */
    @Override
    public void onError(String error) {
    }

    @Override
    public void onException(String error) {
    }
}
