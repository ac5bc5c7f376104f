/*
 * Drives the client version check. onFollowChanged may show a loading message and then asks
 * ClientInfoRequest for client info. The request reports back through this object's ResultCallback
 * methods, which hide the indicator and hand the result or the error text to the view.
 */
package com.quasator.football.presenter.impl;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.bean.ClientEntity;
import com.quasator.football.bean.ResponseEntity;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.interactor.ClientInfoApi;
import com.quasator.football.data.remote.ClientInfoRequest;
import com.quasator.football.listener2.FollowStateCallback;
import com.quasator.football.view.ClientVersionView;

public class ClientVersionPresenter implements FollowStateCallback, ResultCallback<ResponseEntity<ClientEntity>> {

	private Context context = null;
	private ClientVersionView view = null;
	private ClientInfoApi repository = null;

	public ClientVersionPresenter(Context context, ClientVersionView view) {
		// Only view is checked; a null context is accepted here but is later needed by
		// onFollowChanged to read the loading message.
		if (view == null) {
			throw new IllegalArgumentException("Constructor's parameters must not be Null");
		}

		this.context = context;
		this.view = view;

		this.repository = new ClientInfoRequest(context, this);
	}

	@Override
	public void onSuccess(int reqCode, ResponseEntity<ClientEntity> data) {
		// view is private and set only in the constructor, which rejects null, so these checks
		// always pass.
		if (view != null) {
			view.hideLoading();
			view.onGetClientVersion(data);
		}
	}

	@Override
	public void onError(String err) {
		if (view != null) {
			view.hideLoading();
			view.showError(err);
		}
	}

	@Override
	public void onException(String exception) {
		if (view != null) {
			view.hideLoading();
			view.showError(exception);
		}
	}

	@Override
	public void onFollowChanged(String requestTag, int requestCode, String localVersion, String channelName, boolean isFirstFetch) {
		view.hideLoading();
		// On a first fetch no indicator is shown; otherwise the checking-version message stays up
		// until a result or error arrives.
		if (!isFirstFetch) {
			view.showLoading(context.getString(R.string.checking_version_string));
		}

		repository.fetchClientInfo(requestTag, requestCode, localVersion, channelName);
	}
}
