/*
 * Builds the live-game pager pages: when onDone is called, LiveGameListProvider builds the items
 * from the context and the view is set up with them.
 */
package com.quasator.football.presenter.impl;

import android.content.Context;

import com.quasator.football.interactor.LiveGameApi;
import com.quasator.football.data.remote.LiveGameListProvider;
import com.quasator.football.listener2.VoidCallback;
import com.quasator.football.view.PagerInitView;

/**
 * 视图切换请求接口实现类
 */
public class PagerPresenter implements VoidCallback {
    private Context context;
    private PagerInitView view;
    private LiveGameApi repository;

    public PagerPresenter(Context context, PagerInitView view) {
        this.context = context;
        this.view = view;
        this.repository = new LiveGameListProvider();
    }

    @Override
    public void onDone() {
        // The item list is built on each call from the stored context.
        view.initializePagerViews(repository.liveGameItems(context));
    }
}
