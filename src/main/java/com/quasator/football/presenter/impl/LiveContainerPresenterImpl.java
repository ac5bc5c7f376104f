/*
 * Builds the tabs of the live section. initialized asks a LiveContainerInteractorImpl for the
 * category list, using the stored Context, and hands that list straight to the container view so
 * it can create its pager views.
 */
package com.quasator.football.presenter.impl;

import android.content.Context;

import com.quasator.football.interactor.CommonContainerInteractor;
import com.quasator.football.interactor.impl.LiveContainerInteractorImpl;
import com.quasator.football.presenter.Presenter;
import com.quasator.football.view.CommonContainerView;

/**
 * 文件描述：直播 presenter 实现
 */

public class LiveContainerPresenterImpl implements Presenter {

    private Context mContext =null;
    private CommonContainerView mCommonContainerView =null;
    private CommonContainerInteractor mCommonContainerInteractor = null ;
    public  LiveContainerPresenterImpl(Context context, CommonContainerView view){
        this.mContext = context;
        this.mCommonContainerView = view;
        this.mCommonContainerInteractor = new LiveContainerInteractorImpl();
    }


    @Override
    public void initialized() {
        // Nothing happens until initialized is called; the view gets the interactor's list as
        // returned, with no filtering here.
        mCommonContainerView.initializePagerViews(mCommonContainerInteractor.getCommonCategoryList(mContext));
    }
}
