package com.quasator.football.interactor;

import com.quasator.football.data.FB3rdUser;

public interface UserInteractor {

    void loginUser(String requestTag , int requestCode, String account,String password);

    void setPassword(String requestTag , int requestCode, String account, String password,String identifier);

    void login3rdUser(String requestTag , int requestCode, FB3rdUser fb);

    /**
     * The only method here that takes no requestTag or requestCode.
     */
    void logoutUser();
}
