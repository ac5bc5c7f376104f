/*
 * Builds the tabbed pages of a match detail screen. initialized passes the chosen MatchEntity and
 * the stored Context to a MatchContainerInteractorImpl and gives the returned category list to the
 * container view.
 */
package com.quasator.football.presenter.impl;

import android.content.Context;

import com.quasator.football.bean.MatchEntity;
import com.quasator.football.interactor.MatchContainerInteractor;
import com.quasator.football.interactor.impl.MatchContainerInteractorImpl;
import com.quasator.football.presenter.MatchPresenter;
import com.quasator.football.view.CommonContainerView;

/**
 * 文件描述：比赛详情页面 MatchContainerPresenterImpl
 */

public class MatchContainerPresenterImpl implements MatchPresenter {

    private Context mContext =null;
    private CommonContainerView mCommonContainerView =null;
    private MatchContainerInteractor mCommonContainerInteractor = null ;
    public MatchContainerPresenterImpl(Context mContext, CommonContainerView mCommonContainerView) {
        this.mContext = mContext;
        this.mCommonContainerView = mCommonContainerView;
        this.mCommonContainerInteractor = new MatchContainerInteractorImpl();
    }

    @Override
    public void initialized(MatchEntity matchEntity) {
        // Each call sends the interactor's list for the given MatchEntity to initializePagerViews.
        // The match is supplied per call, not held in a field.
        mCommonContainerView.initializePagerViews(mCommonContainerInteractor.getCommonCategoryList(mContext,matchEntity));
    }
}
