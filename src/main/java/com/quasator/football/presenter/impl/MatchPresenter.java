/*
 * Builds the pager pages for one match: MatchStatusProvider turns the match into items, and the
 * view is initialised with them at once, with no callback in between.
 */
package com.quasator.football.presenter.impl;

import android.content.Context;

import com.quasator.football.bean.MatchEntity;
import com.quasator.football.interactor.MatchRepository;
import com.quasator.football.data.remote.MatchStatusProvider;
import com.quasator.football.listener2.MatchSingleCallback;
import com.quasator.football.view.PagerInitView;

public class MatchPresenter implements MatchSingleCallback {

    private Context context;
    private PagerInitView view;
    private MatchRepository repository;

    public MatchPresenter(Context context, PagerInitView view) {
        this.context = context;
        this.view = view;
        this.repository = new MatchStatusProvider();
    }

    @Override
    public void onMatchLoaded(MatchEntity matchEntity) {
        // The items are built from the context and the match right here, before the view is set
        // up.
        view.initializePagerViews(repository.matchStatusItems(context, matchEntity));

    }

}
