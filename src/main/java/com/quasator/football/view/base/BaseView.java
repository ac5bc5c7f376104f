package com.quasator.football.view.base;

/**
 * What every screen shows while a presenter works: loading, errors and no network.
 * BaseActivity and BaseFragment map these onto the base class's toggles.
 */
public interface BaseView {

    void showLoading(String message);

    void hideLoading();

    void showError(String message);

    void showException(String message);

    void showNetError();
}
