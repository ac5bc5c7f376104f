/*
 * Runs a client version check. checkVersion shows a message and asks a ClientInteractorImpl, built
 * with this presenter as listener, which answers through onSuccess, onError or onException. A
 * success hands the whole ResponseEntity to the view's onGetClientVersion whatever the request
 * code; failures show the message instead. Each callback hides the loading indicator before
 * acting.
 */
package com.quasator.football.presenter.impl;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.bean.ClientEntity;
import com.quasator.football.bean.ResponseEntity;
import com.quasator.football.interactor.ClientInteractor;
import com.quasator.football.interactor.impl.ClientInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.ClientPresenter;
import com.quasator.football.view.ClientView;

public class ClientPresenterImpl implements ClientPresenter,
        BaseMultiLoadedListener<ResponseEntity<ClientEntity>> {
    private Context mContext = null;
    private ClientView mClientView = null;
    private ClientInteractor mClientInteractor = null;

    public ClientPresenterImpl(Context context, ClientView clientView) {
        // Only the view is checked; the context is not, and is passed on to the interactor as
        // given.
        if (clientView == null) {
            throw new IllegalArgumentException(
                    "Constructor's parameters must not be Null");
        }
        this.mContext = context;
        this.mClientView = clientView;
        this.mClientInteractor = new ClientInteractorImpl(mContext, this);
    }

    @Override
    public void checkVersion(final String requestTag, final int requestCode,
                             String version, String channelNo, boolean isPullTorefresh) {
        mClientView.hideLoading();
        // During pull-to-refresh no checking-version message is shown; otherwise it appears once
        // the earlier indicator has been hidden.
        if (!isPullTorefresh)
            mClientView.showLoading(mContext
                    .getString(R.string.checking_version_string));
        // The version and channel number go to the interactor unchanged, together with the tag and
        // the code that onSuccess will receive.
        mClientInteractor.checkClientVersion(requestTag, requestCode, version,
                channelNo);
    }

    @Override
    public void onSuccess(int requestCode, ResponseEntity<ClientEntity> data) {
        if (null != mClientView) {
            mClientView.hideLoading();
            mClientView.onGetClientVersion(data);
        }
    }

    @Override
    public void onError(String msg) {
        if (null != mClientView) {
            mClientView.hideLoading();
            mClientView.showError(msg);
        }
    }

    @Override
    public void onException(String msg) {
        if (null != mClientView) {
            mClientView.hideLoading();
            mClientView.showError(msg);
        }
    }
}
