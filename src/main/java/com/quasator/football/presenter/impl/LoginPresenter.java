/*
 * Handles login, registration and third-party login through one shared instance. A screen must
 * first attach itself with showLoginDialog, which sets the view and context used for loading
 * messages. The login requests go through UserLoginRequest, which calls back into this object. Its
 * user callbacks then forward users, codes and errors to whichever view was attached last.
 */
package com.quasator.football.presenter.impl;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.bean.BaseResponseEntity;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.data.FB3rdUser;
import com.quasator.football.listener.UserActionCallback;
import com.quasator.football.interactor.LoginApi;
import com.quasator.football.data.remote.UserLoginRequest;
import com.quasator.football.listener2.LoginCallback;
import com.quasator.football.view.LoginView;

public class LoginPresenter implements LoginCallback, UserActionCallback {

	/**
	 * volatile makes the double-checked creation in getInstance publish a fully built instance to
	 * other threads.
	 */
	private static volatile LoginPresenter instance = null;

	private Context context = null;
	private LoginView view = null;
	private LoginApi repository = null;

	/**
	 * The lock is taken only while instance is still null, and the second check stops two threads
	 * from each creating one.
	 */
	public static LoginPresenter getInstance() {
		if (instance == null) {
			synchronized (LoginPresenter.class) {
				if (instance == null) {
					instance = new LoginPresenter();
				}
			}
		}

		return instance;
	}

	/**
	 * No context or view exists yet; both stay null until showLoginDialog is called.
	 */
	private LoginPresenter() {
		this.repository = new UserLoginRequest(this);
	}

	@Override
	public void onUserLoaded(int reqCode, UserEntity user) {
		if (view != null) {
			view.onRegister(user);
		}

	}

	@Override
	public void onRegisterResult(String requestTag, int requestCode, String account, String passwd, String identifier) {
		// view and context are set together, so a non-null view also means context can be read
		// here.
		if (view != null) {
			view.hideLoading();
			view.showLoading(context.getString(R.string.common_registering));
		}

		repository.loginWithIdentifier(requestTag, requestCode, account, passwd, identifier);
	}

	@Override
	public void onLoginResult(String requestTag, int requestCode, String account, String password) {
		if (view != null) {
			view.hideLoading();
			view.showLoading(context.getString(R.string.login_waiting_dialog));
		}

		repository.login(requestTag, requestCode, account, password);
	}

	@Override
	public void onThirdPartyLogin(String requestTag, int requestCode, FB3rdUser user) {
		// No loading message is shown for third-party login.
		repository.loginThirdParty(requestTag, requestCode, user);
	}

	@Override
	public void onError(String err) {
		if (view != null) {
			view.hideLoading();
			view.showError(err);
		}
	}

	@Override
	public void onException(String exe) {
		// Unlike onError, this requires a view to have been attached through showLoginDialog.
		view.hideLoading();
		view.showError(exe);
	}

	@Override
	public void showLoginDialog(Context context, LoginView view) {
		if (view == null) {
			throw new IllegalArgumentException("Constructor's parameters must not be Null");
		}

		this.view = view;
		this.context = context;
	}

	@Override
	public void onUserSaved(int reqCode, UserEntity user) {
		if (view != null) {
			// The login result is passed on with an empty string as the second argument.
			view.onLogin(user, "");
		}
	}

	@Override
	public void onUserRefreshed(int reqCode, UserEntity user) {
		// Like onMessageResult below, this expects showLoginDialog to have set a view.
		view.onSetPassword(user);
	}

	@Override
	public void onMessageResult(int reqCode, String msg) {
		view.onGetCode(msg);
	}

	@Override
	public void onLogout() {

	}

	@Override
	public void onTextResult(int reqCode, String text) {

	}

	@Override
	public void onBaseResponse(int searchType, BaseResponseEntity result) {

	}
}
