/*
 * Callbacks for account flows: code request by phone, registration, login with phone, logout and
 * password setup, each given its result.
 */
package com.quasator.football.view;

import com.quasator.football.bean.BaseResponseEntity;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.view.base.BaseView;

public interface UserView extends BaseView{
    void onGetCode(String phone);
    void onRegister(UserEntity result);
    void onLogin(UserEntity result,String phone);
    void onLoginOut(BaseResponseEntity result);
    void onSetPassword(UserEntity result);
}
