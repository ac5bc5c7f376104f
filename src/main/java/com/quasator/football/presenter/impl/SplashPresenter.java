package com.quasator.football.presenter.impl;

import android.content.Context;
import android.view.animation.Animation;

import com.quasator.football.interactor.SplashInteractor;
import com.quasator.football.data.remote.SplashInfoProvider;
import com.quasator.football.listener2.VoidCallback;
import com.quasator.football.view.SplashView;

public class SplashPresenter implements VoidCallback {

    private Context context = null;

    private SplashView view = null;

    private SplashInteractor model = null;

    public SplashPresenter(Context context,
                           SplashView view) {
        // A null view fails here, at construction, rather than later inside onDone.
        if (view == null) {
            throw new IllegalArgumentException("Constructor's parameters must not be Null");
        }

        this.context = context;
        this.view = view;

        this.model = new SplashInfoProvider();
    }

    @Override
    public void onDone() {
        view.initializeViews(model.getVersionName(context), model.getCopyright(context), model.getBackgroundImageResID());

        Animation animation = model.getBackgroundImageAnimation(context);

        view.animateBackgroundImage(animation);
    }
}
