/*
 * Handles sign-in and password setting through a process-wide singleton. It forwards requests to
 * an interactor and passes the replies to whichever UserView was registered last. setListener must
 * run before any request whose reply will arrive, because the reply callbacks use the view without
 * a null check. A later setListener call replaces the earlier view, so only the newest screen
 * receives results.
 */
package com.quasator.football.presenter.impl;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.bean.BaseResponseEntity;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.data.FB3rdUser;
import com.quasator.football.interactor.UserInteractor;
import com.quasator.football.interactor.impl.UserInteractorImpl;
import com.quasator.football.listener.BaseLoginListener;
import com.quasator.football.presenter.UserPresenter;
import com.quasator.football.view.UserView;

public class UserPresenterImpl implements UserPresenter,BaseLoginListener{
    /**
     * volatile lets the double-checked locking in getInstance give other threads a fully built
     * instance.
     */
    private static volatile UserPresenterImpl instance;
    private Context mContext;
    private UserView mUserView=null;
    private UserInteractor mUserInteractor=null;

    /**
     * The constructor is private, so getInstance is the only way to get an instance. The
     * interactor is created once and keeps this presenter as its listener.
     */
    private UserPresenterImpl(){
        mUserInteractor=new UserInteractorImpl(this);
    }

    public static UserPresenterImpl getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (UserPresenterImpl.class) {
                if (instance == null) {
                    instance=new UserPresenterImpl();
                }
            }
        }
        return instance;
    }

    @Override
    public void setListener(Context context, UserView view) {
        // Only the view is validated; the context is stored as given and is later used to read the
        // loading message strings.
        if(view == null){
            throw new IllegalArgumentException("Constructor's parameters must not be Null");
        }
        mUserView=view;
        mContext=context;
    }

    @Override
    public void loginUser(String requestTag, int requestCode, String account,String password) {
        // With no registered view the request is still sent, just without a loading message.
        if(mUserView != null){
            mUserView.hideLoading();
            mUserView.showLoading(mContext.getString(R.string.login_waiting_dialog));
        }
        mUserInteractor.loginUser(requestTag,requestCode,account,password);
    }

    @Override
    public void loginBy3rd(String requestTag, int requestCode, FB3rdUser fb3rdUser) {
        // Third-party login shows no loading message before handing the request to the interactor.
        mUserInteractor.login3rdUser(requestTag,requestCode,fb3rdUser);
    }

    @Override
    public void logoutUser() {

    }

    @Override
    public void setPassword(String requestTag, int requestCode, String account, String password, String identifier) {
        if(mUserView != null){
            mUserView.hideLoading();
            mUserView.showLoading(mContext.getString(R.string.common_registering));
        }
        mUserInteractor.setPassword(requestTag,requestCode,account,password,identifier);
    }

    @Override
    public void onError(String errorMessage) {
        // A reply arriving before setListener has registered a view would fail here, since
        // mUserView is used without a check.
        mUserView.hideLoading();
        mUserView.showError(errorMessage);
    }

    @Override
    public void onException(String requestMessage) {
        mUserView.hideLoading();
        mUserView.showError(requestMessage);
    }

    @Override
    public void onLogin(int requestCode, UserEntity responseEntity) {
        mUserView.onLogin(responseEntity,"");
    }

    @Override
    public void onLoginOut(int requestCode, BaseResponseEntity responseEntity) {

    }

    @Override
    public void onGetCode(int requestCode, String responseEntity) {
        mUserView.onGetCode(responseEntity);
    }

    @Override
    public void onVerifyCode(int requestCode, String responseEntity) {

    }

    @Override
    public void onRegister(int requestCode, UserEntity responseEntity) {
        mUserView.onRegister(responseEntity);
    }

    @Override
    public void onSetPassword(int requestCode, UserEntity responseEntity) {
        mUserView.onSetPassword(responseEntity);
    }
}
